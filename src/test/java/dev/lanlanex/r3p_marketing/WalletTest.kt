/*
 * Exercises the wallet screen against the stub server. Eleven withdrawals are made straight
 * through the HTTP API before launch, and the screen must page them ten at a time. A new request
 * made from the sheet must then update both the balance and the list. DashboardUi's helpers open
 * the dashboard with the token, lay out the activity before checks, and read row texts.
 */
package dev.lanlanex.r3p_marketing

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import dev.lanlanex.r3p_marketing.DashboardUi.layOut
import dev.lanlanex.r3p_marketing.DashboardUi.openDashboard
import dev.lanlanex.r3p_marketing.DashboardUi.rows
import dev.lanlanex.r3p_marketing.DashboardUi.text
import dev.lanlanex.r3p_marketing.stubs.server
import dev.lanlanex.r3p_marketing.stubs.waitUntil
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WalletTest {

    /** A withdrawal request made through the server's own API, as the app makes it. */
    private fun requestWithdrawal(token: String, amount: Long) {
        val c = URL("http://127.0.0.1:${server.port}/api/v1/user/marketer-withdrawal-request").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token"); c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"amount\":$amount}".toByteArray()) }
        // Any status other than 200 fails the test before the app is even launched.
        assertEquals(200, c.responseCode)
    }

    @Test
    fun walletPagesItsRequestsAndRecordsANewOne() {
        val mobile = "09123000201"; val shaba = "IR820540102680020817909002"
        val token = server.signIn(mobile, "Ali", "0012345678", shaba)
        server.addToWallet(mobile, 1_000_000)
        // The amounts 1,000 to 1,010 add up to 11,055, leaving 1,000,000 − 11,055 = 988,945, the
        // balance checked below.
        repeat(11) { requestWithdrawal(token, 1_000L + it) } // 11 requests: two pages of 10
        val a = openDashboard(token)
        a.findViewById<View>(R.id.btnWallet).performClick()
        val nav = a.findNavController(R.id.fragmentContainerView)
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.walletFragment })
        val rv = a.findViewById<RecyclerView>(R.id.rvRequests)
        // The stub returns requests newest first, so the first page holds the ten latest ones.
        assertTrue(waitUntil { layOut(a); rv.isShown && rv.adapter!!.itemCount == 10 })
        assertEquals("988,945", a.text(R.id.tvAmount))

        // Scrolling far past the end must load page 2, which holds the single remaining request.
        rv.scrollBy(0, 100_000)
        assertTrue(waitUntil { rv.adapter!!.itemCount == 11 })
        layOut(a); rv.scrollBy(0, 100_000); layOut(a)
        // The oldest request, 1,000, ends up last because of the newest-first order.
        assertTrue(rows(rv).last().contains("1,000"))

        a.findViewById<View>(R.id.btnRequest).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(shaba, sheet.findViewById<TextView>(R.id.tvShabaNumber).text.toString())
        val amount = sheet.findViewById<EditText>(R.id.edtAmount)
        sheet.findViewById<View>(R.id.btnAllAmount).performClick()
        // All-amount fills in the whole balance without grouping separators.
        assertEquals("988945", amount.text.toString())
        val error = sheet.findViewById<TextView>(R.id.txt_show_invalid_amount)
        val confirm = sheet.findViewById<View>(R.id.btnConfirmation)
        // Empty input and one unit over the balance (988,946) must each show their message in the
        // sheet.
        for ((input, message) in listOf("" to "لطفا مبلغ را وارد نمائید", "988946" to "مبلغ وارد شده بیشتر از موجودی است")) {
            amount.setText(input); confirm.performClick()
            assertEquals(message, error.text.toString())
        }
        // 4,000 leaves 988,945 − 4,000 = 984,945, because the stub deducts at request time.
        amount.setText("4000"); confirm.performClick()
        assertTrue(waitUntil { !sheet.isShowing && a.text(R.id.tvAmount) == "984,945" })
        // Ten items again, with the new request first, shows that the list reloaded from page 1.
        assertTrue(waitUntil { layOut(a); rv.adapter!!.itemCount == 10 && rows(rv).firstOrNull()?.contains("4,000") == true })

        a.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.dashboardFragment })
    }
}
