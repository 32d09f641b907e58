/*
 * Unit-checks the date helpers, the wallet paging rules and the dashboard's query format, without
 * screens. The wallet and dashboard view models are built by hand over inline fake services, so
 * each call completes before the next line runs. The tests check what the view model exposes, or
 * which arguments reach the service. Tehran time decides the Jalali day in the ISO conversions.
 */
package dev.lanlanex.r3p_marketing

import dev.lanlanex.r3p_marketing.data.api.model.BodyRequestWithdrawal
import dev.lanlanex.r3p_marketing.data.api.model.BodySetUserInfo
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetDataDashboard
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetDataReceipts
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetRequestWithdrawal
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetRequestWithdrawal.Result.WithdrawalRequest
import dev.lanlanex.r3p_marketing.data.api.service.DashboardService
import dev.lanlanex.r3p_marketing.data.api.service.ProfileService
import dev.lanlanex.r3p_marketing.data.api.service.WalletService
import dev.lanlanex.r3p_marketing.domain.repository.DashboardRepository
import dev.lanlanex.r3p_marketing.domain.repository.ProfileRepository
import dev.lanlanex.r3p_marketing.domain.repository.WalletRepository
import dev.lanlanex.r3p_marketing.domain.usecase.GetDataDashboardUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.GetDataReceiptsUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.GetRequestWithdrawalUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.GetUserInfoUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.PostRequestWithdrawalUseCase
import dev.lanlanex.r3p_marketing.presentation.dashboard.DashboardViewModel
import dev.lanlanex.r3p_marketing.presentation.wallet.WalletViewModel
import dev.lanlanex.r3p_marketing.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The view models run on the main looper (Dispatchers.Main.immediate), over fake services that answer at once. */
@RunWith(RobolectricTestRunner::class)
class DashboardRulesTest {

    @Test
    fun gregorianToJalaliAroundNowruzAndLeapDays() {
        // Nowruz: 21 March 2025 is day 1 of Jalali 1404.
        assertEquals(Triple(1404, 1, 1), DateUtils.gregorianToJalali(2025, 3, 21))
        assertEquals(Triple(1403, 12, 30), DateUtils.gregorianToJalali(2025, 3, 20)) // 1403 is a Jalali leap year
        assertEquals(Triple(1402, 12, 29), DateUtils.gregorianToJalali(2024, 3, 19)) // 1402 is not
        // The Gregorian leap day falls inside the Jalali month Esfand.
        assertEquals(Triple(1402, 12, 10), DateUtils.gregorianToJalali(2024, 2, 29)) // Gregorian leap day
        // In 2024 Nowruz falls a day earlier, on 20 March, because the year before it was not a
        // leap year.
        assertEquals(Triple(1403, 1, 1), DateUtils.gregorianToJalali(2024, 3, 20))
    }

    @Test
    fun convertIsoToJalaliReadsOffsetZoneAndPlainFormsInTehranTime() {
        // 21:20 UTC plus Tehran's 3:30 offset gives 00:50 on 27 October 2025, which is Jalali
        // 1404/08/05.
        assertEquals("1404/08/05 - 00:50", DateUtils.convertIsoToJalali("2025-10-26T21:20:05.184+00:00"))
        // 22:00 UTC on 20 March is 01:30 on 21 March in Tehran, so the date is already 1404/01/01.
        assertEquals("1404/01/01", DateUtils.convertIsoToJalali("2025-03-20T22:00:00Z[UTC]", withTime = false))
        // The plain form still falls on 20 March, so the date is the last day of 1403, written
        // here in Persian digits.
        assertEquals("۱۴۰۳/۱۲/۳۰", DateUtils.convertIsoToJalali("2025-03-20 20:29:59", withTime = false, persianDigits = true))
        // A slash-separated date is not read in any of the accepted forms, so the result is an
        // empty string.
        assertEquals("", DateUtils.convertIsoToJalali("2025/03/20"))
    }

    /**
     * Every request has the same amount and status, so only the ids tell pages apart.
     */
    private fun request(id: Int) = WithdrawalRequest(id, "T$id", "1000", "pending", null)
    /**
     * Only n varies per call, and shown reads it back as the page; the other fields are fixed.
     */
    private fun page(n: Int, vararg ids: Int) =
        ResponseGetRequestWithdrawal(null, null, ResponseGetRequestWithdrawal.Result(2, n, 3, 2, "5000", ids.map(::request), null), true)

    @Test
    fun walletAppendsTheNextPageAPlainLoadReplacesTheListAndAFailureEndsLoading() {
        val service = object : WalletService {
            // Page 1 holds ids 3 and 2, page 9 throws, and any other page holds id 1.
            override suspend fun getRequestWithdrawal(page: String, limit: String) =
                if (page == "9") throw java.io.IOException("down") else Response.success(if (page == "1") page(1, 3, 2) else page(2, 1))
            override suspend fun postRequestWithdrawal(bodyRequestWithdrawal: BodyRequestWithdrawal) = TODO()
        }
        val vm = WalletViewModel(GetRequestWithdrawalUseCase(WalletRepository(service)), PostRequestWithdrawalUseCase(WalletRepository(service)))
        fun shown() = vm.userRequests.value.data!!.result!!.let { it.page to it.withdrawalRequests!!.map { r -> r.id } }

        vm.getUserDataRequest()
        // Loading the next page with isLoadingPage set appends its rows to the list already shown.
        vm.getUserDataRequest(page = "2", isLoadingPage = true)
        assertEquals(2 to listOf(3, 2, 1), shown())
        // A plain load of page 1 replaces the list rather than appending to it.
        vm.getUserDataRequest()
        assertEquals(1 to listOf(3, 2), shown())
        // A thrown IOException must end loading and expose the exception's message.
        vm.getUserDataRequest(page = "9")
        assertEquals(false to "down", vm.userRequests.value.let { it.loading to it.errorMessage })
    }

    @Test
    fun dashboardSendsTheMonthAsTwoDigitsAndTheYearAsItsLastTwo() {
        // Records each service call as text, in order, so the test can check which parameters were
        // sent.
        val sent = mutableListOf<String>()
        val service = object : DashboardService {
            override suspend fun getDataDashboard(month: String, year: String) =
                Response.success(ResponseGetDataDashboard(null, null, null, true)).also { sent += "dashboard $month/$year" }
            override suspend fun getDataReceipts(month: String, year: String) =
                Response.success(ResponseGetDataReceipts(null, null, emptyList(), true)).also { sent += "receipts $month/$year" }
        }
        val profile = object : ProfileService {
            override suspend fun postEditProfile(bodySetUserInfo: BodySetUserInfo) = TODO()
            override suspend fun getUserInfo() = TODO()
        }
        val repository = DashboardRepository(service)
        val vm = DashboardViewModel(GetDataDashboardUseCase(repository), GetDataReceiptsUseCase(repository), GetUserInfoUseCase(ProfileRepository(profile)))

        // With year 1404 and month 5, each call should send 05 for the month and 04 for the year.
        vm.setYear("1404"); vm.setMonth("5")
        vm.getUserDataDashboard(); vm.getUserDataReceipts()
        // A two-digit month is sent unchanged.
        vm.setMonth("11")
        vm.getUserDataDashboard()
        assertEquals(listOf("dashboard 05/04", "receipts 05/04", "dashboard 11/04"), sent)
    }
}
