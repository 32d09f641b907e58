/*
 * Checks routing on start: with no stored token the app reaches phone entry, and with a token from
 * the stub server it reaches home.
 */
package dev.lanlanex.r3p_marketing

import androidx.navigation.findNavController
import dev.lanlanex.r3p_marketing.stubs.launchApp
import dev.lanlanex.r3p_marketing.stubs.server
import dev.lanlanex.r3p_marketing.stubs.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {

    @Test
    fun splashRoutesToAuthWithoutTokenAndToHomeWithOne() {
        val signedOut = launchApp().get()
        assertTrue(waitUntil { signedOut.findViewById<android.view.View>(R.id.edtPhoneNumber) != null })

        val signedIn = launchApp(server.signIn("09120000001", fullName = "Ali")).get()
        assertTrue(waitUntil { signedIn.findNavController(R.id.fragmentContainerView).currentDestination?.id == R.id.homeFragment })
    }
}
