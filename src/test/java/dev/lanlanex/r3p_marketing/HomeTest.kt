/*
 * Drives the home screen of a signed-in user from launch to sign-out, in one activity and in a
 * fixed order. It waits for the referral code and its QR bitmap, then checks copy, share, the
 * education and privacy sheets, pull-to-refresh, and the move to the auth screen once stored data
 * is cleared. The sheet steps depend on each other: the privacy sheet can open only after the
 * education dialog has been dismissed.
 */
package dev.lanlanex.r3p_marketing

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepositoryImpl
import dev.lanlanex.r3p_marketing.stubs.launchApp
import dev.lanlanex.r3p_marketing.stubs.server
import dev.lanlanex.r3p_marketing.stubs.waitUntil
import dev.lanlanex.r3p_marketing.utils.KeyStoreManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun homeShowsCodeAndQrCopiesSharesOpensSheetsRefreshesAndLeavesWhenSignedOut() {
        // signIn registers the number as confirmed on the stub server with a name, and returns a
        // 32-character hex token that the app starts with, so launch should route straight to
        // home.
        val a = launchApp(server.signIn("09122000101", fullName = "Ali")).get()
        val code = { a.findViewById<TextView>(R.id.tvIdentificationCode) }
        val qr = { a.findViewById<ImageView>(R.id.imgBarCode) }
        // The condition needs both the code text and a bitmap behind the QR view, so the next line
        // can then require both shimmer placeholders to be hidden.
        assertTrue(waitUntil { code()?.isShown == true && (qr().drawable as? BitmapDrawable)?.bitmap != null })
        assertFalse(a.findViewById<View>(R.id.shimmer_identification_code).isShown || a.findViewById<View>(R.id.shimmer_barcode).isShown)
        // 300 is the size at which the stub server encodes its QR PNG (300 by 300), so the bitmap
        // keeps the server's width.
        assertEquals(300, (qr().drawable as BitmapDrawable).bitmap.width)
        val referralCode = code().text.toString()
        assertTrue(referralCode.matches(Regex("[A-Z2-9]{8}")))

        a.findViewById<View>(R.id.btnCopy).performClick()
        assertEquals(referralCode, a.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        a.findViewById<View>(R.id.btnShare).performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the referralCodeUrl the stub server builds from its own base address,
        // so the expected link uses the running server's port.
        assertEquals("http://127.0.0.1:${server.port}/r/$referralCode", shared.getStringExtra(Intent.EXTRA_TEXT))

        a.findViewById<View>(R.id.btnInfo).performClick()
        val education = ShadowDialog.getLatestDialog()
        assertTrue(education.isShowing)
        a.findViewById<View>(R.id.btnShowPrivacyPolicy).performClick() // not while the education dialog is open
        // The latest dialog is still the same object, which shows that the click opened nothing
        // new.
        assertSame(education, ShadowDialog.getLatestDialog())
        education.findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(waitUntil { !education.isShowing }) // its dismiss listener, which frees the sheet, runs on the next loop
        a.findViewById<View>(R.id.btnShowPrivacyPolicy).performClick()
        val privacy = ShadowDialog.getLatestDialog()
        // Once the education dialog is gone, the same button opens a separate dialog, so identity
        // is compared as well as visibility.
        assertTrue(privacy !== education && privacy.isShowing)
        privacy.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(waitUntil { !privacy.isShowing })

        val swipe = a.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipe.isRefreshing = true // what the pull gesture does; its end animation never runs in this host, so its listener is called directly
        // mListener is the private field in which SwipeRefreshLayout keeps its OnRefreshListener,
        // so this line depends on that library's internal field name.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        // Passing needs the spinner to stop and the code to be shown again after the reload.
        assertTrue(waitUntil { !swipe.isRefreshing && code().isShown })

        // A fresh repository over the same application clears the stored data from outside the UI;
        // the running screen must react by navigating to authFragment.
        runBlocking { DataStoreRepositoryImpl(a.application, KeyStoreManager(a.application)).clear() }
        assertTrue(waitUntil { a.findNavController(R.id.fragmentContainerView).currentDestination?.id == R.id.authFragment })
    }
}
