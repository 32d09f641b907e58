// The README's start command: runs the real app in its host, Robolectric, against the API server replacement and the
// AndroidKeyStore stand-in, prints the texts of the screen it ends on and writes a picture of it. The functions below
// set up that run, and the tests start the app through them too.
package dev.lanlanex.r3p_marketing.stubs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import dev.lanlanex.r3p_marketing.MainActivity
import dev.lanlanex.r3p_marketing.R
import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepositoryImpl
import dev.lanlanex.r3p_marketing.utils.KeyStoreManager
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration
import java.time.Instant

/** The server replacement, on the port of the app's base_url setting; one per Robolectric sandbox. */
val server: ApiServer by lazy {
    ApiServer(Regex(":(\\d+)").find(RuntimeEnvironment.getApplication().getString(R.string.base_url))!!.groupValues[1].toInt()).start()
}

/** Online: an active Wi-Fi network with INTERNET and VALIDATED. Offline: no active network. */
fun setOnline(online: Boolean) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val network = ShadowNetwork.newInstance(ConnectivityManager.TYPE_WIFI)
    val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
    shadowOf(cm).addNetwork(network, info)
    shadowOf(cm).setActiveNetworkInfo(if (online) info else null)
    shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    })
    shadowOf(cm).networkCallbacks.toList().forEach { if (online) it.onAvailable(network) else it.onLost(network) }
}

/** Starts the app as Android would, today, online, with [token] stored (none: signed out). */
fun launchApp(token: String? = null): ActivityController<MainActivity> {
    SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
    AndroidKeyStoreProvider.install()
    server.port
    val app = RuntimeEnvironment.getApplication()
    Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    setOnline(true)
    val store = DataStoreRepositoryImpl(app, KeyStoreManager(app))
    // off the main thread: DataStore may need the main looper to finish an edit the app left pending
    val reset = thread { runBlocking { store.clear(); token?.let { store.saveUserToken(it) } } }
    while (reset.isAlive) { shadowOf(Looper.getMainLooper()).idle(); reset.join(10) }
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** Runs the main looper, letting the app's timers and the server's answers arrive, until [done] or about 30 s. */
fun waitUntil(done: () -> Boolean): Boolean {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** The texts of the shown TextViews (buttons and fields included), in layout order. */
fun visibleTexts(activity: Activity): List<String> = buildList {
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = launchApp().get()
        waitUntil { visibleTexts(activity).size > 2 && activity.isSplashGone() }
        visibleTexts(activity).forEach(::println)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to target/start-screen.png")
    }

    private fun Activity.isSplashGone() = findViewById<View>(R.id.shimmerViewContainer) == null
}
