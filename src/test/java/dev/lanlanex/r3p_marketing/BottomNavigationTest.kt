/*
 * Drives the real app through its bottom navigation bar. It checks that the bar is hidden on the
 * splash, on the wallet screen and on the signed-out screen. It checks that each item opens its
 * screen and that the checked icon follows the destination, including after a back press. A
 * lifecycle callback registered before launch records the bar's visibility whenever the splash
 * destination is entered, since the splash has passed by the time launchApp returns.
 */
package dev.lanlanex.r3p_marketing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import dev.lanlanex.r3p_marketing.stubs.launchApp
import dev.lanlanex.r3p_marketing.stubs.server
import dev.lanlanex.r3p_marketing.stubs.waitUntil
import dev.lanlanex.r3p_marketing.utils.component.CheckableImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {

    @Test
    fun itemsSwitchScreensSelectionFollowsAndBarHidesOffTheirScreens() {
        val barOnSplash = mutableListOf<Boolean>() // the splash has gone by the time launchApp returns
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Runs once the activity starts, early enough to catch the splash destination; the
            // cast assumes MainActivity is the only activity started.
            override fun onActivityStarted(a: Activity) = ((a as MainActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
                .navController.addOnDestinationChangedListener { _, d, _ ->
                if (d.id == R.id.splashFragment) barOnSplash += a.findViewById<View>(R.id.containerBottomNavigation).isVisible
            }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        val a = launchApp(server.signIn("09122000201", fullName = "Ali")).get()
        val bar = a.findViewById<View>(R.id.containerBottomNavigation)
        val items = a.findViewById<ViewGroup>(R.id.bottomNavigation)
        val dest = { a.findNavController(R.id.fragmentContainerView).currentDestination?.id }
        // Gives the indexes of all items whose icon is checked, so a list of one index proves
        // exactly one item is selected.
        val selected = { (0 until items.childCount).filter { items.getChildAt(it).findViewById<CheckableImageView>(R.id.bottomIcon).isChecked } }
        // The splash must have been seen exactly once, with the bar hidden.
        assertEquals(listOf(false), barOnSplash)
        assertTrue(waitUntil { dest() == R.id.homeFragment })
        assertTrue(bar.isShown)
        assertEquals(listOf(0), selected())
        // Pairs of item index and expected destination; profile is clicked again after home to
        // check that a revisit also updates the selection.
        for ((i, id) in listOf(1 to R.id.dashboardFragment, 2 to R.id.profileFragment, 0 to R.id.homeFragment, 2 to R.id.profileFragment)) {
            items.getChildAt(i).performClick()
            assertTrue(waitUntil { dest() == id })
            assertEquals(listOf(i), selected())
        }
        a.onBackPressedDispatcher.onBackPressed() // profile goes back home without the bar: the selection follows
        assertTrue(waitUntil { dest() == R.id.homeFragment })
        assertEquals(listOf(0), selected())

        items.getChildAt(1).performClick()
        // The wallet button belongs to the dashboard, so the test waits for that screen's layout
        // before clicking it.
        assertTrue(waitUntil { a.findViewById<View>(R.id.btnWallet) != null })
        a.findViewById<View>(R.id.btnWallet).performClick()
        assertTrue(waitUntil { dest() == R.id.walletFragment })
        assertFalse(bar.isShown)

        // With no token the app lands on the phone-number sign-in screen, where the bar must be
        // hidden.
        val signedOut = launchApp().get()
        assertTrue(waitUntil { signedOut.findViewById<View>(R.id.edtPhoneNumber) != null })
        assertFalse(signedOut.findViewById<View>(R.id.containerBottomNavigation).isShown)
    }
}
