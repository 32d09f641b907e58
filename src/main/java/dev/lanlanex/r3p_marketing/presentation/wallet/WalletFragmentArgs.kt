/*
 * Carries the wallet screen's single navigation argument, a non-null String stored under the key
 * "shabaNumber". An instance is written into a Bundle or a SavedStateHandle for passing, and the
 * companion functions rebuild it from either one. Both readers throw IllegalArgumentException when
 * the key is absent or maps to null.
 */
package dev.lanlanex.r3p_marketing.presentation.wallet

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WalletFragmentArgs(
    val shabaNumber : String
) : NavArgs {
    /**
     * The key here must stay identical to the one the companion readers look up, or the round trip
     * fails with a missing-argument error.
     */
    fun toBundle() : Bundle = Bundle() .apply {
        putString("shabaNumber", this@WalletFragmentArgs.shabaNumber)
    }

    fun toSavedStateHandle() : SavedStateHandle = SavedStateHandle() .apply {
        set("shabaNumber", this@WalletFragmentArgs.shabaNumber)
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle) : WalletFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = WalletFragmentArgs::class.java.classLoader
            return WalletFragmentArgs(
                shabaNumber = if (bundle.containsKey("shabaNumber")) {
                    bundle.getString("shabaNumber") ?: throw IllegalArgumentException("Argument \"shabaNumber\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"shabaNumber\" is missing and does not have an android:defaultValue"
                )
            )
        }
    @JvmStatic
        fun fromSavedStateHandle(savedStateHandle : SavedStateHandle) : WalletFragmentArgs {
            return WalletFragmentArgs(
                shabaNumber = if (savedStateHandle.contains("shabaNumber")) {
                    // The value's type is inferred from the String constructor parameter, and a
                    // null stored value triggers the throw.
                    savedStateHandle["shabaNumber"] ?: throw IllegalArgumentException("Argument \"shabaNumber\" is marked as non-null but was passed a null value")
                } else throw IllegalArgumentException("Required argument \"shabaNumber\" is missing and does not have an android:defaultValue")
            )
        }
    }
}
