/*
 * Provides the single argument-free navigation action from the phone verification screen to the
 * user information destination; the class has no instances.
 */
package dev.lanlanex.r3p_marketing.presentation.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dev.lanlanex.r3p_marketing.R

class VerifyPhoneNumberFragmentDirections private constructor() {
  public companion object {
    public fun actionVerifyPhoneNumberFragmentToUserInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyPhoneNumberFragment_to_userInformationFragment)
  }
}
