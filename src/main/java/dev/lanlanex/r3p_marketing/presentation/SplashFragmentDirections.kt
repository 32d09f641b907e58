/*
 * Builds the argument-free NavDirections for leaving the splash screen; the private constructor
 * leaves the companion factories as the only entry point.
 */
package dev.lanlanex.r3p_marketing.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dev.lanlanex.r3p_marketing.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    fun actionSplashFragmentToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_authFragment)
  }
}
