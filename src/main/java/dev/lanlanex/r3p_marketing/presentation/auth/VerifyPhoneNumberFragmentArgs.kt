/*
 * Carries the mobile number argument of the phone verification destination and converts it to and
 * from a Bundle or a SavedStateHandle under the key "mobileNumber". Both factory methods throw
 * IllegalArgumentException when the key is absent or maps to null, so an instance built through
 * them always holds a non-null number.
 */
package dev.lanlanex.r3p_marketing.presentation.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyPhoneNumberFragmentArgs(
  public val mobileNumber: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mobileNumber", this.mobileNumber)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mobileNumber", this.mobileNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerifyPhoneNumberFragmentArgs {
      // Setting the class loader first lets the Bundle unparcel its contents with this class's
      // loader before the key lookup.
      bundle.setClassLoader(VerifyPhoneNumberFragmentArgs::class.java.classLoader)
      val __mobileNumber : String?
      if (bundle.containsKey("mobileNumber")) {
        __mobileNumber = bundle.getString("mobileNumber")
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      return VerifyPhoneNumberFragmentArgs(__mobileNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyPhoneNumberFragmentArgs {
      val __mobileNumber : String?
      if (savedStateHandle.contains("mobileNumber")) {
        // The generic get is cast to the declared String? type, so a non-string value stored under
        // this key would fail here rather than at the null check.
        __mobileNumber = savedStateHandle["mobileNumber"]
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      return VerifyPhoneNumberFragmentArgs(__mobileNumber)
    }
  }
}
