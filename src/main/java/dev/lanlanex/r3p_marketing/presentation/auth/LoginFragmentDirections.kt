/*
 * Builds the navigation directions for leaving the login screen: one action carries a mobile
 * number to the phone verification destination as a Bundle argument, the other goes to the user
 * information destination with no arguments.
 */
package dev.lanlanex.r3p_marketing.presentation.auth

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dev.lanlanex.r3p_marketing.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToVerifyPhoneNumberFragment(
    public val mobileNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_verifyPhoneNumberFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key must match the one VerifyPhoneNumberFragmentArgs reads, or fromBundle throws
        // for a missing argument.
        result.putString("mobileNumber", this.mobileNumber)
        return result
      }
  }

  public companion object {
    public fun actionLoginFragmentToVerifyPhoneNumberFragment(mobileNumber: String): NavDirections =
        ActionLoginFragmentToVerifyPhoneNumberFragment(mobileNumber)

    public fun actionLoginFragmentToUserInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_userInformationFragment)
  }
}
