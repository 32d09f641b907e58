/*
 * Walks the sign-in flow against the stub server: phone-number checks and the privacy sheet, code
 * entry with wrong codes and a resend after the countdown, SMS auto-fill through the consent
 * broadcast, and the user-information form ending on home. Small Activity extensions keep the
 * steps short: view returns a view only while it is shown, so null means "not visible", and click
 * asserts that the click was handled. toCodeScreen and toUserInformation chain sendPhone and
 * enterCode, reading the expected codes from the server through codeFor.
 */
package dev.lanlanex.r3p_marketing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepositoryImpl
import dev.lanlanex.r3p_marketing.stubs.launchApp
import dev.lanlanex.r3p_marketing.stubs.server
import dev.lanlanex.r3p_marketing.stubs.visibleTexts
import dev.lanlanex.r3p_marketing.stubs.waitUntil
import dev.lanlanex.r3p_marketing.utils.KeyStoreManager
import java.time.Duration
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * The six single-digit boxes, in order; enterCode writes character i of the code into box i.
     */
    private val digits = listOf(R.id.et_digit_1, R.id.et_digit_2, R.id.et_digit_3, R.id.et_digit_4, R.id.et_digit_5, R.id.et_digit_6)
    /**
     * A getter, so each use builds a repository over the current test's application.
     */
    private val store get() = RuntimeEnvironment.getApplication().let { DataStoreRepositoryImpl(it, KeyStoreManager(it)) }

    private fun Activity.view(id: Int): View? = findViewById<View>(id)?.takeIf { it.isShown }
    private fun Activity.text(id: Int) = (view(id) as? TextView)?.text?.toString()
    /**
     * The !! fails the test when the view is absent or hidden, before any click is tried.
     */
    private fun Activity.click(id: Int) = assertTrue(view(id)!!.performClick())
    private fun Activity.snackbar() = text(R.id.snackbar_message)

    private fun Activity.sendPhone(mobile: String) {
        assertTrue(waitUntil { view(R.id.edtPhoneNumber) != null })
        (view(R.id.edtPhoneNumber) as EditText).setText(mobile)
        click(R.id.btnConfirmation)
    }

    private fun Activity.enterCode(code: String) {
        // A shorter code leaves the remaining boxes empty: for "12345" the sixth box gets the
        // empty string.
        digits.forEachIndexed { i, id -> (findViewById<EditText>(id)).setText(code.getOrNull(i)?.toString().orEmpty()) }
        click(R.id.btnConfirmation)
    }

    private fun Activity.toCodeScreen(mobile: String) {
        sendPhone(mobile)
        // The code screen's description repeats the number, which is how arrival there is
        // detected.
        assertTrue(waitUntil { text(R.id.txtDescriptionSendCodeToNumber)?.contains(mobile) == true })
    }

    private fun Activity.toUserInformation(mobile: String) {
        toCodeScreen(mobile)
        // codeFor gives the code the stub server last generated for this number, standing for
        // reading the SMS.
        enterCode(server.codeFor(mobile)!!)
        assertTrue(waitUntil { view(R.id.edtFullName) != null })
    }

    /**
     * Home counts as reached only once the eight-character referral code is shown, meaning its
     * data has loaded too.
     */
    private fun Activity.atHome() = waitUntil {
        findNavController(R.id.fragmentContainerView).currentDestination?.id == R.id.homeFragment &&
            text(R.id.tvIdentificationCode)?.length == 8
    }

    @Test
    fun phoneLogin() {
        val controller = launchApp()
        val a = controller.get()
        // An empty number and a nine-digit one ("912100011") must each give their own message
        // below the field.
        a.sendPhone("")
        assertTrue(waitUntil { a.text(R.id.txt_show_invalid_phone) == "لطفا شماره موبایل خود را وارد نمائید" })
        a.sendPhone("912100011")
        assertTrue(waitUntil { a.text(R.id.txt_show_invalid_phone) == "شماره موبایل معتبر نیست" })
        // sent, the server would answer 400 with a snackbar
        assertFalse(waitUntil { a.snackbar() != null || a.view(R.id.et_digit_1) != null })

        a.click(R.id.btnShowPrivacyPolicy)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing && sheet.findViewById<View>(R.id.textCasesPrivacy).isShown)
        assertTrue(sheet.findViewById<View>(R.id.btnBack).performClick())
        // The dismissal completes only after the main looper runs, so it is drained before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
        // the screen turns while the sheet is open: the new screen opens it again
        a.click(R.id.btnShowPrivacyPolicy)
        val open = ShadowDialog.getLatestDialog()
        // recreate replaces the activity as a configuration change does, while the sheet opened
        // just above is still showing.
        val b = controller.recreate().get()
        assertTrue(waitUntil { b.view(R.id.btnShowPrivacyPolicy) != null })
        b.click(R.id.btnShowPrivacyPolicy)
        // A dialog that is both new and showing proves the new screen opened the sheet itself,
        // rather than the old one surviving.
        assertTrue(ShadowDialog.getLatestDialog().let { it !== open && it.isShowing })

        // The number is typed without its leading 0, and the next line finds a code stored under
        // the full 0912 form, so the app must add the 0 before sending.
        b.toCodeScreen("09121000011".drop(1))
        assertTrue(server.codeFor("09121000011") != null)
    }

    /**
     * Runs wrong codes, the resend and a correct code for a new number, then signs in a number
     * whose profile is already complete.
     */
    @Test
    fun codeCheck() {
        val logged = mutableListOf<String>()
        // Captures every message logged under OkHttpClient's logger name, so that the token can be
        // searched for in the HTTP log.
        val httpLog = Logger.getLogger(OkHttpClient::class.java.name).apply {
            addHandler(object : Handler() {
                override fun publish(record: LogRecord) { logged += record.message }
                override fun flush() {}
                override fun close() {}
            })
        }
        val mobile = "09121000021"
        val a = launchApp().get()
        a.toCodeScreen(mobile)
        val first = server.codeFor(mobile)!!
        a.enterCode(first.take(5))
        assertTrue(waitUntil { "لطفا کد تایید را به درستی وارد نمائید" in visibleTexts(a) })
        // The next check reads visibleTexts, so the snackbar from this attempt has to be gone
        // before it.
        assertTrue(waitUntil { a.snackbar() == null })
        // A six-digit code that cannot match: 000000, unless that is the real code, in which case
        // 111111.
        a.enterCode(if (first == "000000") "111111" else "000000")
        // The failure message is built before waitUntil runs, so on failure it shows the texts
        // from just before the wait.
        assertTrue(visibleTexts(a).toString(), waitUntil { "کد تایید نادرست است" in visibleTexts(a) })

        // The resend button stays hidden while its countdown runs.
        assertNull(a.view(R.id.btn_resent_code))
        // 61 seconds of main-looper time let the resend countdown finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        a.click(R.id.btn_resent_code)
        // A different code on the server and the button hidden again show that the resend went
        // through and the countdown restarted.
        assertTrue(waitUntil { server.codeFor(mobile) != first && a.view(R.id.btn_resent_code) == null })
        a.enterCode(server.codeFor(mobile)!!)
        assertTrue(waitUntil { a.view(R.id.edtFullName) != null })

        val (token, stored) = runBlocking { store.userToken.first()!! to store.getString("user_token")!! }
        // 32 characters is the stub's 16 random bytes in hex; the raw "user_token" entry must not
        // contain it, so the token is not stored in clear.
        assertTrue(token.length == 32 && !stored.contains(token))
        assertTrue(httpLog.handlers.isNotEmpty() && logged.none { token in it })

        // signIn gives this number a name, a national code and a shaba, which the stub counts as
        // complete, so after the code the app should skip the form and go home.
        val complete = "09121000022".also { server.signIn(it, "Ali", "0012345678", "IR120000000000000000000001") }
        val b = launchApp().get()
        b.toCodeScreen(complete)
        b.enterCode(server.codeFor(complete)!!)
        assertTrue(b.atHome())
    }

    /**
     * The first broadcast lacks the permission and must be ignored; the next two start consent,
     * first with a message too short to hold the code, then with the real code.
     */
    @Test
    fun smsAutoFill() {
        val mobile = "09121000031"
        val a = launchApp().get()
        a.toCodeScreen(mobile)
        val code = server.codeFor(mobile)!!
        // The consent intent the app is expected to start when the broadcast is accepted; its
        // action is compared further down.
        val consent = Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")
        // only a sender holding Play services' permission is heard
        fun smsRetrieved(permission: String?): Intent? {
            a.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent), permission)
            shadowOf(Looper.getMainLooper()).idle()
            // The activity started for result after the broadcast, if any; null means the
            // broadcast was ignored.
            return shadowOf(a).nextStartedActivityForResult?.intent
        }
        assertNull(smsRetrieved(null))
        // a message with fewer than six digits asks for the code
        shadowOf(a).receiveResult(smsRetrieved(SmsRetriever.SEND_PERMISSION), Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "کد 123"))
        assertTrue(waitUntil { a.snackbar() == "لطفا کد تایید را به درستی وارد نمائید" })
        // A new broadcast is sent to start the consent screen again for the second message.
        val started = smsRetrieved(SmsRetriever.SEND_PERMISSION)!!
        assertEquals(consent.action, started.action)
        // The result extras carry the message text as the SMS User Consent API returns it; the app
        // must pick the six digits out of it.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "کد ورود شما: $code"))
        // Checked without waiting, so the boxes must be filled while receiveResult itself runs.
        assertEquals(code, digits.joinToString("") { a.findViewById<EditText>(it).text })
        assertTrue(waitUntil { a.view(R.id.edtFullName) != null })
    }

    /**
     * Empty-form messages, data cleared when the app goes to the background, then a second sign-in
     * that fills the form and reaches home.
     */
    @Test
    fun userInformation() {
        // In this host ProcessLifecycleOwner follows only the first test's Application, so the test moves it as it
        // does when the app goes to the foreground and, once no activity is started, to the background.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.RESUMED
        val controller = launchApp()
        val a = controller.get()
        a.toUserInformation("09121000041")
        // Submitting the empty form must show all three required-field messages at once.
        a.click(R.id.btnConfirmation)
        assertTrue(waitUntil { a.view(R.id.txt_show_invalid_national_code) != null })
        assertEquals(listOf("لطفا نام و نام خانوادگی خود را وارد نمائید", "لطفا شماره شبا را وارد نمائید", "لطفا شماره ملی را وارد نمائید"),
            listOf(R.id.txt_show_invalid_full_name, R.id.txt_show_invalid_shaba, R.id.txt_show_invalid_national_code).map { a.text(it) })
        // Pausing and stopping the only activity, and then moving the process to CREATED, stands
        // for the app going to the background; the wait below expects the token to be cleared
        // then.
        controller.pause().stop()
        process.currentState = Lifecycle.State.CREATED
        // the screens of earlier tests listen too: their clears (run on the main thread) are let finish
        var steps = 0
        // Because && short-circuits, steps grows only while the token is null, so the wait needs
        // at least 21 checks that find it null.
        assertTrue(waitUntil { runBlocking { store.userToken.first() } == null && ++steps > 20 })

        process.currentState = Lifecycle.State.RESUMED
        val b = launchApp().get()
        b.toUserInformation("09121000042")
        // Only the three fields the stub server requires are filled; address stays empty, which it
        // accepts.
        mapOf(R.id.edtFullName to "Ali", R.id.edtShabaNumber to "IR120000000000000000000001", R.id.edtNationalCode to "0012345678")
            .forEach { (id, value) -> b.findViewById<EditText>(id).setText(value) }
        b.click(R.id.btnConfirmation)
        assertTrue(b.atHome())
    }
}
