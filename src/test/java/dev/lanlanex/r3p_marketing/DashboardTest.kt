/*
 * Runs the dashboard against the stub server. It checks the current month's figures and restaurant
 * list, then switches to a month of the previous year through the date sheet's wheels. Finally it
 * opens the wallet, which must receive the user's SHABA number. The DashboardUi helpers are shared
 * with the wallet tests. They find a real date on day 1 of a given Jalali month and force a layout
 * so lists bind rows. They flatten each row to its texts and open the dashboard from a signed-in
 * launch.
 */
package dev.lanlanex.r3p_marketing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import dev.lanlanex.r3p_marketing.DashboardUi.currentJalali
import dev.lanlanex.r3p_marketing.DashboardUi.jalaliDay1
import dev.lanlanex.r3p_marketing.DashboardUi.layOut
import dev.lanlanex.r3p_marketing.DashboardUi.openDashboard
import dev.lanlanex.r3p_marketing.DashboardUi.rows
import dev.lanlanex.r3p_marketing.DashboardUi.text
import dev.lanlanex.r3p_marketing.stubs.launchApp
import dev.lanlanex.r3p_marketing.stubs.server
import dev.lanlanex.r3p_marketing.stubs.waitUntil
import dev.lanlanex.r3p_marketing.utils.DateUtils
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Shared by the dashboard and wallet tests. */
object DashboardUi {
    /** An ISO instant on day 1 of Jalali [jy]/[jm], and that day as the app shows it. */
    fun jalaliDay1(jy: Int, jm: Int): Pair<String, String> {
        // Walks back one day at a time from today until the Jalali date is day 1 of the wanted
        // month, so the month must not lie after today's.
        val d = generateSequence(LocalDate.now()) { it.minusDays(1) }
            .first { DateUtils.gregorianToJalali(it.year, it.monthValue, it.dayOfMonth) == Triple(jy, jm, 1) }
        // The second value is the zero-padded Jalali date in Persian digits, for example
        // 1404/05/01 for month 5 of 1404.
        return "${d}T09:00:00+00:00" to DateUtils.toPersianDigits("%04d/%02d/01".format(jy, jm))
    }

    fun currentJalali(): Triple<Int, Int, Int> = LocalDate.now().let { DateUtils.gregorianToJalali(it.year, it.monthValue, it.dayOfMonth) }

    /** Lays the window out on a phone-sized screen so lists bind their rows. */
    fun layOut(a: Activity) {
        // Robolectric does not lay out views unasked, and a RecyclerView adds no rows until
        // measured; 1080 by 2400 pixels stands for a phone screen.
        val v = a.window.decorView
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 2400)
    }

    /** The texts of each bound row of [rv], joined by " | ". */
    fun rows(rv: RecyclerView): List<String> = (0 until rv.childCount).map { i ->
        buildList { fun walk(v: View) { if (v is TextView) add(v.text.toString()); if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c)) }; walk(rv.getChildAt(i)) }
            .filter { it.isNotBlank() }.joinToString(" | ")
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun openDashboard(token: String): Activity {
        val a = launchApp(token).get()
        assertTrue(waitUntil { a.findNavController(R.id.fragmentContainerView).currentDestination?.id == R.id.homeFragment })
        // The second bar item opens the dashboard; the enabled wallet button shows that the data
        // has loaded.
        a.findViewById<ViewGroup>(R.id.bottomNavigation).getChildAt(1).performClick()
        assertTrue(waitUntil { a.findViewById<View>(R.id.btnWallet)?.isEnabled == true && a.findViewById<View>(R.id.containerDashboard).isShown })
        return a
    }
}

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @Test
    fun dashboardShowsTheMonthSwitchesItByTheWheelsAndOpensTheWallet() {
        val mobile = "09123000101"; val shaba = "IR820540102680020817909002"
        val (jy, jm) = currentJalali()
        val (now, nowFa) = jalaliDay1(jy, jm)
        server.addInvitedRestaurant(mobile, "Alpha", "approved", now)
        server.addInvitedRestaurant(mobile, "Beta", "rejected", now)
        server.addInvitedRestaurant(mobile, "Gamma", "paid", now)
        server.addInvitedRestaurant(mobile, "Epsilon", "pending", now)
        // The month after the current one, wrapping to 1 after 12, taken a year back: in month 5
        // of 1404 this is month 6 of 1403.
        val m2 = jm % 12 + 1 // same-year wheel list is capped at the current month, so go to the previous year
        val (then, thenFa) = jalaliDay1(jy - 1, m2)
        // Six approved restaurants in the earlier month give that month a different count and
        // different figures from the current one.
        repeat(6) { server.addInvitedRestaurant(mobile, "Old$it", "approved", then) }
        server.addReceipt(mobile, "Delta", 250_000, then)
        server.addToWallet(mobile, 1_500_000)
        val a = openDashboard(server.signIn(mobile, "Ali", "0012345678", shaba))

        val months = listOf("فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند")
        assertEquals("${months[jm - 1]} ماه ($jy)", a.text(R.id.tvDate))
        // The current month's four restaurants of mixed status are expected to give these counts,
        // percentages and wallet total.
        assertEquals(listOf("4", "10%", "10%", "20%", "1,500,000"),
            listOf(R.id.tvNumberRestaurants, R.id.tvNumberFee, R.id.tvMinPercent, R.id.tvMaxPercent, R.id.tvAmountWallet).map { a.text(it) })
        assertEquals(80 to 0, a.findViewById<ProgressBar>(R.id.progress_phase1).progress to a.findViewById<ProgressBar>(R.id.progress_phase2).progress)
        val restaurants = a.findViewById<RecyclerView>(R.id.rvRestaurant)
        assertTrue(waitUntil { layOut(a); restaurants.isShown && restaurants.childCount == 4 })
        // Sorted because the row order is not what is checked; each status is shown by its label
        // beside the day-1 date.
        assertEquals(listOf("Alpha | تایید شده | $nowFa", "Beta | رد شده | $nowFa", "Epsilon | در انتظار تایید | $nowFa", "Gamma | پرداخت شده | $nowFa"),
            rows(restaurants).sorted())

        a.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        assertTrue(waitUntil { layOut(a); a.findViewById<View>(R.id.rvReceipt) != null })
        // The empty view is looked up inside the receipts page itself, so a view with the same id
        // on another page cannot match.
        val receiptsPage = a.findViewById<View>(R.id.rvReceipt).parent as View
        // The only receipt lies in the earlier month, so the current month's receipts page is
        // empty.
        assertTrue(waitUntil { layOut(a); receiptsPage.findViewById<View>(R.id.tvEmptyResult).isShown })

        a.findViewById<View>(R.id.containerDate).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // NumberPicker.setValue does not notify the value-change listener; calling
        // setValueInternal with notify true acts like a user's scroll.
        val select = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java).apply { isAccessible = true }
        val yearWheel = sheet.findViewById<NumberPicker>(R.id.wheel_year)
        // One below the top of the year wheel, which the later date check expects to be jy - 1.
        select.invoke(yearWheel, yearWheel.maxValue - 1, true)
        // The month wheel counts from 0, so month m2 sits at m2 - 1.
        select.invoke(sheet.findViewById<NumberPicker>(R.id.wheel_month), m2 - 1, true)
        sheet.findViewById<View>(R.id.btnConfirmation).performClick()
        // Six restaurants show that the earlier month's data has loaded.
        assertTrue(waitUntil { a.text(R.id.tvNumberRestaurants) == "6" })
        assertEquals("${months[m2 - 1]} ماه (${jy - 1})", a.text(R.id.tvDate))
        // With six restaurants the fee is expected to rise to 15% and the progress bars to read
        // 100 and 40.
        assertEquals(listOf("15%", 100, 40), listOf(a.text(R.id.tvNumberFee), a.findViewById<ProgressBar>(R.id.progress_phase1).progress, a.findViewById<ProgressBar>(R.id.progress_phase2).progress))
        val receipts = a.findViewById<RecyclerView>(R.id.rvReceipt)
        assertTrue(waitUntil { layOut(a); receipts.isShown && receipts.childCount == 1 })
        // The receipt's amount is shown with digit grouping, beside its day-1 date.
        assertEquals(listOf("Delta | 250,000 | $thenFa"), rows(receipts))

        a.findViewById<View>(R.id.btnWallet).performClick()
        val nav = a.findNavController(R.id.fragmentContainerView)
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.walletFragment })
        // The wallet destination must receive the signed-in user's SHABA number as its shabaNumber
        // argument.
        assertEquals(shaba, nav.currentBackStackEntry!!.arguments!!.getString("shabaNumber"))
    }
}
