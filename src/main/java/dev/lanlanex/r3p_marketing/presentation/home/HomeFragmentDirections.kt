/*
 * Gives navigation code a NavDirections for the home-to-auth action. The private constructor
 * leaves the companion function as the only entry.
 */
package dev.lanlanex.r3p_marketing.presentation.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import dev.lanlanex.r3p_marketing.R

class HomeFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragmentToAuthFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_authFragment)
    }
}
