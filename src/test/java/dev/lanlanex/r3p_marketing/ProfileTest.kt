/*
 * Checks the profile tab of a signed-in user: the shown fields, the edit form's required-field
 * messages, a successful save, logout back to phone entry, and a save that the server refuses with
 * 401. openProfile signs in on the stub server with every profile field set, waits for home and
 * opens the third bottom-navigation item, so each test works on an already loaded profile. store
 * opens a repository over the app's data store, which lets a test read or replace the saved token
 * directly.
 */
package dev.lanlanex.r3p_marketing

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepositoryImpl
import dev.lanlanex.r3p_marketing.stubs.launchApp
import dev.lanlanex.r3p_marketing.stubs.server
import dev.lanlanex.r3p_marketing.stubs.visibleTexts
import dev.lanlanex.r3p_marketing.stubs.waitUntil
import dev.lanlanex.r3p_marketing.utils.KeyStoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private fun openProfile(mobile: String): MainActivity {
        val a = launchApp(server.signIn(mobile, "Ali Rezaei", "0012345678", "IR120000000000000000000001", "Tehran")).get()
        assertTrue(waitUntil { a.findNavController(R.id.fragmentContainerView).currentDestination?.id == R.id.homeFragment })
        // The third child is clicked by index; the wait for a non-empty, shown tvFullName is what
        // confirms that the profile opened.
        a.findViewById<ViewGroup>(R.id.bottomNavigation).getChildAt(2).performClick()
        assertTrue(waitUntil { a.findViewById<TextView>(R.id.tvFullName)?.run { isShown && text.isNotEmpty() } == true })
        return a
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * A new repository on each call; the tests rely on it seeing the same stored token the app
     * uses.
     */
    private fun MainActivity.store() = DataStoreRepositoryImpl(application, KeyStoreManager(application))

    @Test
    fun profileShowsInfoEditsWithChecksAndLogsOutToLogin() {
        val a = openProfile("09122000301")
        assertEquals(listOf("Ali Rezaei", "0012345678", "IR120000000000000000000001", "Tehran"),
            listOf(R.id.tvFullName, R.id.tvNationalCode, R.id.tvShabaNumber, R.id.tvAddress).map { a.text(it) })

        val name = a.findViewById<EditText>(R.id.edtFullName)
        val shaba = a.findViewById<EditText>(R.id.edtShabaNumber)
        val save = a.findViewById<View>(R.id.btnConfirmation)
        a.findViewById<View>(R.id.btnEdit).performClick()
        // Edit mode must prefill the form with the loaded values, which is also what lets the 401
        // test submit without typing anything.
        assertTrue(name.isShown && shaba.isShown && name.text.toString() == "Ali Rezaei")
        // A single space instead of an empty string checks that a blank name is rejected as well.
        name.setText(" ")
        save.performClick()
        assertTrue(waitUntil { a.findViewById<View>(R.id.txt_show_invalid_full_name).isShown })
        assertEquals("لطفا نام و نام خانوادگی خود را وارد نمائید", a.text(R.id.txt_show_invalid_full_name))
        name.setText("Sara Ahmadi")
        // The name is valid now, so only the shaba message is expected on this submit.
        shaba.setText("")
        save.performClick()
        assertTrue(waitUntil { a.findViewById<View>(R.id.txt_show_invalid_shaba).isShown })
        assertEquals("لطفا شماره شبا را وارد نمائید", a.text(R.id.txt_show_invalid_shaba))
        shaba.setText("IR990000000000000000000002")
        save.performClick()
        // Success needs both the confirmation text and the return from the form to the read-only
        // view.
        assertTrue(waitUntil { "اطلاعات ثبت شد" in visibleTexts(a) && a.findViewById<View>(R.id.tvFullName).isShown })
        assertEquals(listOf("Sara Ahmadi", "IR990000000000000000000002"), listOf(a.text(R.id.tvFullName), a.text(R.id.tvShabaNumber)))

        a.findViewById<View>(R.id.btnLogout).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        // btn_logout inside the confirmation dialog is a different view from btnLogout on the
        // screen; it confirms the logout.
        ask.findViewById<View>(R.id.btn_logout).performClick()
        assertTrue(waitUntil { a.findViewById<View>(R.id.edtPhoneNumber)?.isShown == true })
        // The token must be gone from the store, not only the screen changed.
        assertNull(runBlocking { a.store().userToken.first() })
    }

    @Test
    fun saveAnswered401ClearsDataAndGoesHome() {
        val a = openProfile("09122000302")
        val passed = mutableListOf<Int>()
        // Every destination passed through is recorded, so reaching home even briefly counts,
        // whatever screen follows.
        a.findNavController(R.id.fragmentContainerView).addOnDestinationChangedListener { _, d, _ -> passed += d.id }
        // The token is replaced only after the profile has loaded with the valid one, so the save
        // is the request that carries the bad token.
        runBlocking { a.store().saveUserToken("not-a-valid-token") }
        a.findViewById<View>(R.id.btnEdit).performClick()
        a.findViewById<View>(R.id.btnConfirmation).performClick()
        assertTrue(waitUntil { R.id.homeFragment in passed })
        assertNull(runBlocking { a.store().userToken.first() })
    }
}
