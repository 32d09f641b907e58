/*
 * Checks the app's response to connectivity changes, in two ways. One test runs the real app: it
 * cuts the network on the profile screen and expects the error layout and a no-internet message
 * for a fresh request. It expects the offline callback on the main thread, and expects the error
 * to clear once the network returns. The other test feeds networks straight into the single
 * callback that ConnectivityObserver registers. It checks that the status turns Lost only after
 * every known network is gone.
 */
package dev.lanlanex.r3p_marketing

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import dev.lanlanex.r3p_marketing.presentation.profile.ProfileFragment
import dev.lanlanex.r3p_marketing.stubs.launchApp
import dev.lanlanex.r3p_marketing.stubs.server
import dev.lanlanex.r3p_marketing.stubs.setOnline
import dev.lanlanex.r3p_marketing.stubs.visibleTexts
import dev.lanlanex.r3p_marketing.stubs.waitUntil
import dev.lanlanex.r3p_marketing.utils.ConnectivityObserver
import dev.lanlanex.r3p_marketing.utils.ConnectivityObserver.Status.Available
import dev.lanlanex.r3p_marketing.utils.ConnectivityObserver.Status.Lost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {

    @Test
    fun lostNetworkShowsErrorOfflineRequestEndsInNoInternetMessageAndRegainHidesError() {
        // The signed-in user has a full name, so the profile screen has text to wait for.
        val a = launchApp(server.signIn("09122000401", "Ali", "0012345678", "IR120000000000000000000001")).get()
        assertTrue(waitUntil { a.findViewById<View>(R.id.bottomNavigation).isShown })
        // The third bar item opens the profile screen.
        a.findViewById<ViewGroup>(R.id.bottomNavigation).getChildAt(2).performClick()
        assertTrue(waitUntil { a.findViewById<TextView>(R.id.tvFullName)?.text?.toString() == "Ali" })
        val error = a.findViewById<View>(R.id.layoutError)

        setOnline(false)
        assertTrue(waitUntil { error.isShown })
        assertEquals("اتصال اینترنت قطع است", a.findViewById<TextView>(R.id.txtError).text.toString())
        Thread.sleep(3100) // past the interceptor's memory of its last check (3 s of wall-clock time)
        val host = a.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // The profile fragment is reached through the nav host's primary navigation fragment so
        // its view model and check method can be called directly.
        val profile = host.childFragmentManager.primaryNavigationFragment as ProfileFragment
        // A fresh request made while offline must surface the no-internet text on screen.
        profile.profileViewModel.getUserInfo()
        assertTrue(waitUntil { "اتصال به اینترنت وجود ندارد" in visibleTexts(a) })
        // a screen's one-shot check runs its offline callback on the main thread, where views may be touched
        var lostOn: Thread? = null
        profile.checkInternetAndRun({}, { lostOn = Thread.currentThread() })
        assertTrue(waitUntil { lostOn != null })
        assertEquals(Looper.getMainLooper().thread, lostOn)

        // Regaining the network must hide the error and show the profile content again.
        setOnline(true)
        assertTrue(waitUntil { !error.isShown && a.findViewById<View>(R.id.tvFullName).isShown })
    }

    @Test
    fun losingOneOfTwoNetworksStaysAvailable() = runBlocking {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // produceIn collects the flow into a channel on the IO dispatcher, so the test can receive
        // statuses one at a time.
        val statuses = ConnectivityObserver(cm).isOnline.produceIn(CoroutineScope(Dispatchers.IO))
        withTimeout(5000) { statuses.receive() } // the initial snapshot, sent after the callback is registered
        // Exactly one network callback must be registered; single() fails on none or more than
        // one.
        val callback = shadowOf(cm).networkCallbacks.single()
        // Two networks with distinct ids stand for two separate links.
        val (wifi, cellular) = ShadowNetwork.newInstance(1) to ShadowNetwork.newInstance(2)
        callback.onAvailable(wifi)
        callback.onAvailable(cellular)
        callback.onLost(wifi)
        // One network remains after the first loss, so the next status is still Available.
        assertEquals(Available, withTimeout(5000) { statuses.receive() })
        // Losing the last known network is what turns the status Lost.
        callback.onLost(cellular)
        assertEquals(Lost, withTimeout(5000) { statuses.receive() })
        // Cancelling the channel stops the collection and lets runBlocking return.
        statuses.cancel()
    }
}
