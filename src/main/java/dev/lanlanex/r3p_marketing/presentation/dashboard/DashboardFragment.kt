/*
 * Shows the marketer dashboard. It works out today's Jalali year and month, stores them in the
 * activity-scoped DashboardViewModel, starts the dashboard, receipts and user-info requests, and
 * renders what it collects from the view model's state flows. Each flow holds Loading, Success,
 * Failure or null, and the collectors switch shimmer placeholders, fill the counters, commission
 * range, invitation progress bars and wallet balance, or show a snackbar. A bottom sheet with two
 * wheels lets the user pick another year and month; each pick is written back to the view model,
 * and confirming re-runs the requests. A shared lock flag lets only one of the wallet navigation
 * and the date sheet start until the sheet is dismissed or the fragment resumes.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import dev.lanlanex.r3p_marketing.R
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetUserInfo
import dev.lanlanex.r3p_marketing.databinding.BottomSheetSelectDateBinding
import dev.lanlanex.r3p_marketing.databinding.FragmentDashboardBinding
import dev.lanlanex.r3p_marketing.presentation.dashboard.adapter.DashboardPagerAdapter
import dev.lanlanex.r3p_marketing.utils.DateUtils
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import dev.lanlanex.r3p_marketing.utils.openSettingDataMobile
import dev.lanlanex.r3p_marketing.utils.showCustomSnackBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment

/**
 * Hilt injects this fragment, and BaseFragment supplies binding, checkInternetAndRun,
 * showErrorMessage and the internet-status callback that this class uses or overrides.
 */
@AndroidEntryPoint(BaseFragment::class)
class DashboardFragment : Hilt_DashboardFragment<FragmentDashboardBinding>() {
    /**
     * Today's date in Jalali form, set in onViewCreated before any click can open the date sheet,
     * which reads its year part as the upper bound of the year wheel.
     */
    lateinit var jalaliDate :  String
    /**
     * Binding and dialog of the date sheet exist only while the sheet is showing; the dismiss
     * listener clears both.
     */
    private var bindingBottomSheetDialogSelectDate : BottomSheetSelectDateBinding? = null
    private var bottomSheetDialogSelectDate : BottomSheetDialog? = null
    /**
     * Current Jalali month (1–12), used to cut the month wheel when the current year is selected;
     * it stays 0 if parsing the date fails.
     */
    private var monthNumber : Int = 0
    /**
     * Scoped to the activity, so loaded results and the chosen year and month survive recreation
     * of this fragment's view, and the Success checks below can skip refetching.
     */
    val dashboardViewModel : DashboardViewModel by activityViewModels()
    val persianMonths = listOf(
        "فروردین", "اردیبهشت", "خرداد",
        "تیر", "مرداد", "شهریور",
        "مهر", "آبان", "آذر",
        "دی", "بهمن", "اسفند"
    )

    companion object {
        // Kept in the companion, so it is shared by every instance of this fragment. It is set by
        // the wallet click or by opening the date sheet, and cleared by the sheet's dismiss
        // listener and by onResume.
        private var lock: Boolean = false
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDashboardBinding
        get() = FragmentDashboardBinding::inflate


    /**
     * Derives the default period, sets up window insets, the status bar, tabs and listeners, and
     * starts the first data load before the collectors begin.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val calendar = android.icu.util.Calendar.getInstance()
        // Month and day are zero-padded to two digits, so month 3 becomes "03" while day 12 stays
        // "12", giving the "yyyy-MM-dd 00:00:00" shape passed to the converter.
        val month = (calendar.get(android.icu.util.Calendar.MONTH) + 1)
            .toString()
            .let { if (it.length == 1) "0$it" else it }

        val day = calendar.get(android.icu.util.Calendar.DAY_OF_MONTH)
            .toString()
            .let { if (it.length == 1) "0$it" else it }

        val gregorianDate = "${calendar.get(android.icu.util.Calendar.YEAR)}-$month-$day 00:00:00"
        // Called with Latin digits and no time, so the result can be split on "/" and parsed with
        // toInt below.
        jalaliDate = DateUtils.convertIsoToJalali( gregorianDate, withTime = false , persianDigits = false )
        try {
            // The year part goes through toInt and back to a string so that the stored value
            // matches the year wheel labels built from an IntRange.
            dashboardViewModel.setYear(jalaliDate.substringBefore("/").toInt().toString())
            // The middle part is parsed to an Int, so a month part "07" becomes 7 and is stored as
            // "7"; every later comparison builds month strings as (index + 1).toString() with no
            // zero padding.
            monthNumber = jalaliDate.substringAfter("/")
                .substringBefore("/")
                .toInt()
            dashboardViewModel.setMonth(monthNumber.toString())
        }catch (e : NumberFormatException){
            dashboardViewModel.setYear("")
            dashboardViewModel.setMonth("")
        }


        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads left, top and right by the system bars but leaves the bottom at 0; returning
            // the insets unchanged lets child views still receive them.
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, 0)
            windowInsets
        }

        // Asks for dark status-bar icons; API 30 and above use the insets controller, older
        // versions OR the light-status-bar flag into the existing visibility flags so other flags
        // are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // برای Android 11 و بالاتر
            requireActivity().window.insetsController?.setSystemBarsAppearance(
                APPEARANCE_LIGHT_STATUS_BARS,
                APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // برای نسخه‌های قدیمی‌تر
            requireActivity().window.decorView.systemUiVisibility =
                requireActivity().window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        binding.apply {
            // Stays disabled until the user-info collector receives Success, so the wallet click
            // always has a loaded result to read the shaba number from.
            btnWallet.isEnabled = false
            tabLayout.tabRippleColor = null

            val adapter = DashboardPagerAdapter(this@DashboardFragment)
            viewPagerDashboard.adapter = adapter

            // Titles the two pager pages (restaurants, received) by position; positions outside 0
            // and 1 keep an empty title.
            TabLayoutMediator(tabLayout, viewPagerDashboard) { tab, position ->
                when (position) {
                    0 -> tab.text = "رستوران ها"
                    1 -> tab.text = "دریافتی ها"
                }
            }.attach()



            // On view creation only requests that are not already in Success run, so a recreated
            // view reuses data still held by the activity-scoped view model. Without a connection
            // the mobile data settings are opened instead.
            checkInternetAndRun({
                if (
                    dashboardViewModel.userDashboard.value !is NetworkResultWithLoading.Success
                ) dashboardViewModel.getUserDataDashboard()
                if (
                    dashboardViewModel.userReceipts.value !is NetworkResultWithLoading.Success
                ) dashboardViewModel.getUserDataReceipts()
                if(
                    dashboardViewModel.userInfo.value !is NetworkResultWithLoading.Success
                    ) dashboardViewModel.getUserInfo()
            }, {
                openSettingDataMobile(requireContext())
            })

            // Pull-to-refresh reloads all three requests whatever their state; each collector
            // clears the refreshing spinner on Success or Failure.
            swipeRefresh.setOnRefreshListener {
                checkInternetAndRun({
                    dashboardViewModel.getUserDataDashboard()
                    dashboardViewModel.getUserDataReceipts()
                    dashboardViewModel.getUserInfo()
                }, {
                    openSettingDataMobile(requireContext())
                })

            }

            observeViewModel()

            binding.btnWallet.setOnClickListener {
                // The shared lock stops repeated taps from starting more than one navigation;
                // onResume clears it after the user comes back.
                if (!lock) {
                    lock = true
                    // Falls back to an empty shaba number when user info is not in Success or the
                    // field is null.
                    val shabaNumber = (dashboardViewModel.userInfo.value as? NetworkResultWithLoading.Success<ResponseGetUserInfo>)?.data?.result?.shabaNumber
                        ?: ""
                    findNavController().navigate(
                        DashboardFragmentDirections.actionDashboardFragmentToWalletFragment(shabaNumber)
                    )
                }
            }

            binding.containerDate.setOnClickListener {
                showBottomSheetSelectDate(requireContext())
            }

            // Tied to the view lifecycle, so the callback is removed with the view. Away from
            // homeFragment, back navigates there and pops any existing homeFragment entry, leaving
            // one copy; on homeFragment the callback consumes back and does nothing.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner){
                if (findNavController().currentDestination?.id != R.id.homeFragment)
                    findNavController().navigate(
                        R.id.homeFragment ,
                        null ,
                        navOptions {
                            anim {
                                enter = R.anim.slide_in_left
                                exit = R.anim.slide_out_right
                                popEnter = R.anim.slide_in_right
                                popExit = R.anim.slide_out_left
                            }
                            popUpTo(R.id.homeFragment) {
                                inclusive = true
                            }
                        }
                    )
            }
        }
    }

    /**
     * Builds and shows the date sheet. The year wheel runs from 1400 to the current Jalali year,
     * and the month wheel is limited to months already reached when the current year is selected.
     * Each wheel selection writes straight to the view model. Returns at once while the lock is
     * held.
     */
    private fun showBottomSheetSelectDate( context: Context ){
        if (lock) return
        lock = true
        bindingBottomSheetDialogSelectDate = BottomSheetSelectDateBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialogSelectDate = BottomSheetDialog(context)
        bottomSheetDialogSelectDate?.setContentView( bindingBottomSheetDialogSelectDate!!.root )
        bottomSheetDialogSelectDate?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        bindingBottomSheetDialogSelectDate?.apply {

            val currentYear =jalaliDate.substringBefore("/").toInt()
            // Inclusive range: for a current year of 1403 the labels are "1400" to "1403"; a
            // current year below 1400 gives an empty list.
            val years = IntRange(1400 ,currentYear ).map { "$it" }



            try {
                // Looks up a public setData(List) by reflection on the month wheel's class and
                // calls it on both wheels; any failure is only logged, and the setData calls below
                // still run on the month wheel.
                val method = bindingBottomSheetDialogSelectDate!!.wheelMonth.
                javaClass.getMethod("setData", List::class.java)
                method.invoke(bindingBottomSheetDialogSelectDate!!.wheelYear, years)
                method.invoke(bindingBottomSheetDialogSelectDate!!.wheelMonth, persianMonths )
            } catch (e: Exception) {
                Log.e("Setup", "Error in setData: ${e.message}")
            }


         // Index of the stored year in the labels, or -1 when it is not there, for example after
         // the parse failure stored "".
         val defaultYear =    years.indexOfFirst {
                dashboardViewModel.year.value == it
            }
            // Matches the stored month string to a 1-based position: a stored "7" gives index 6,
            // the seventh name. indexOf works here because the twelve names are distinct.
            val defaultMonth =  persianMonths.indexOfFirst {
                dashboardViewModel.month.value == (persianMonths.indexOf(it) + 1).toString()
            }
            bindingBottomSheetDialogSelectDate!!.wheelYear.setDefaultPosition(defaultYear)
            // When the default year is the last, meaning the current year, only the first
            // monthNumber names are offered; with monthNumber 7 the wheel shows seven months.
            if(years.size - 1 == defaultYear){
                bindingBottomSheetDialogSelectDate!!.wheelMonth.setData(persianMonths.take(monthNumber))
            }else{
                bindingBottomSheetDialogSelectDate!!.wheelMonth.setData(persianMonths)
            }
            bindingBottomSheetDialogSelectDate!!.wheelMonth.setDefaultPosition(defaultMonth)


            bindingBottomSheetDialogSelectDate?.wheelYear?.setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelScrolled(view: WheelView?, offset: Int) {

                }

                override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
                }

                // Stores the new year, then rebuilds the month wheel for it. Moving to the current
                // year with a later month stored, say "11" when monthNumber is 7, moves the wheel
                // to position 6 and stores "7". This keeps the period from passing the current
                // month.
                override fun onWheelSelected(view: WheelView?, position: Int) {
                    dashboardViewModel.setYear(years[position])
                        if (years.size - 1 == position){
                            bindingBottomSheetDialogSelectDate!!.wheelMonth.setData(persianMonths.take(monthNumber))
                            // Reads the stored month as an Int, so it relies on a numeric value
                            // from the startup parse or an earlier wheel pick.
                            if (dashboardViewModel.month.value.toInt() > monthNumber) {
                                bindingBottomSheetDialogSelectDate!!.wheelMonth.setDefaultPosition(monthNumber - 1)
                                dashboardViewModel.setMonth(monthNumber.toString())
                            }else
                                bindingBottomSheetDialogSelectDate!!.wheelMonth.setDefaultPosition(
                                    persianMonths.indexOfFirst {
                                        dashboardViewModel.month.value == (persianMonths.indexOf(it) + 1).toString()
                                    }
                                )
                        }
                        else {
                            // For any earlier year all twelve months are offered again and the
                            // stored month is reselected.
                            bindingBottomSheetDialogSelectDate!!.wheelMonth.setData(persianMonths)
                            bindingBottomSheetDialogSelectDate!!.wheelMonth.setDefaultPosition(
                                persianMonths.indexOfFirst {
                                    dashboardViewModel.month.value == (persianMonths.indexOf(it) + 1).toString()
                                }
                            )
                        }

                }

                override fun onWheelLoopFinished(view: WheelView?) {
                }
            })

            bindingBottomSheetDialogSelectDate?.wheelMonth?.setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelScrolled(view: WheelView?, offset: Int) {
                }

                override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
                }

                override fun onWheelSelected(view: WheelView?, position: Int) {
                    // Wheel positions are 0-based, so position 0 is stored as "1", the same
                    // unpadded form written at startup.
                    dashboardViewModel.setMonth((position + 1).toString())
                }

                override fun onWheelLoopFinished(view: WheelView?) {
                }
            })

            // Confirm reloads only the dashboard and receipts, since user info does not take the
            // period. The sheet is dismissed whether or not a connection was found.
            btnConfirmation.setOnClickListener {
                checkInternetAndRun({
                    dashboardViewModel.getUserDataDashboard()
                    dashboardViewModel.getUserDataReceipts()
                }, {
                    openSettingDataMobile(requireContext())
                })
                bottomSheetDialogSelectDate?.dismiss()
            } ; btnBack.setOnClickListener {
                bottomSheetDialogSelectDate?.dismiss()
            }
        }

        bottomSheetDialogSelectDate?.show()
        // Set after show; on every dismiss (confirm, back button, swipe or onStop) it drops both
        // references and releases the lock so the sheet can open again.
        bottomSheetDialogSelectDate?.setOnDismissListener {
            bindingBottomSheetDialogSelectDate = null
            bottomSheetDialogSelectDate = null
            lock = false
        }
    }

    /**
     * Starts two independent collectors on the view lifecycle. repeatOnLifecycle runs them only
     * while the view is at least STARTED and restarts them after a stop, and collectLatest cancels
     * unfinished handling when a newer state arrives.
     */
    private fun observeViewModel(){
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                dashboardViewModel.userDashboard.collectLatest { response ->
                    binding.apply {
                        when( response ){
                            is NetworkResultWithLoading.Loading -> {
                                // Loading shows the shimmer and hides the real content until
                                // Success or Failure comes.
                                shimmerDashboard.visibility = View.VISIBLE
                                shimmerDashboard.showShimmer(true)
                                containerDashboard.visibility = View.GONE
                            } is NetworkResultWithLoading.Success -> {
                            response.data.result.let { result ->
                                tvNumberRestaurants.text = result?.totalInvited.toString()
                                tvNumberFee.text = "${result?.commission}%"
                                tvMinPercent.text = "${result?.minPercent}%"
                                tvMaxPercent.text = "${result?.maxPercent}%"
                                // Looks up the stored month's name for the period label, using the
                                // same 1-based string match as the date sheet.
                                val month = persianMonths.indexOfFirst {
                                    dashboardViewModel.month.value == (persianMonths.indexOf(it) + 1).toString()
                                }

                                binding.tvDate.text = "${persianMonths[month]} ماه (${dashboardViewModel.year.value})"

                                if(result != null){
                                    // When min and max percent are equal there is no range to
                                    // progress through, so the progress block is hidden.
                                    if (result.maxPercent == result.minPercent) containerProgress.visibility = View.GONE else{
                                        containerProgress.visibility = View.VISIBLE

                                        result.totalInvited?.let { totalInvited ->
                                            if (totalInvited < 5) {
                                                // فقط فاز اول ( برای 5 نفر ) پر شود.
                                                ViewCompat.setBackgroundTintList(viewCompletePhase1, ColorStateList.valueOf(
                                                    ContextCompat.getColor(requireContext(), R.color.background_progress_dashboard_page))) //not Complete
                                                ViewCompat.setBackgroundTintList(viewCompletePhase2, ColorStateList.valueOf(
                                                    ContextCompat.getColor(requireContext(), R.color.background_progress_dashboard_page)))
                                                // Integer division: 3 invited gives 3*100/5 = 60 on
                                                // the first bar, with the second bar empty.
                                                progressPhase1.progress = (totalInvited * 100 / 5)
                                                progressPhase2.progress = 0
                                            } else if (totalInvited < 15) {
                                                // فاز اول ( برای 5 نفر ) پر کامل شود و فاز دوم برای 15 نفر
                                                ViewCompat.setBackgroundTintList(viewCompletePhase1, ColorStateList.valueOf(ContextCompat.getColor(
                                                    requireContext(), R.color.progress_dashboard_page)))  //Complete
                                                ViewCompat.setBackgroundTintList(viewCompletePhase2, ColorStateList.valueOf(
                                                    ContextCompat.getColor(requireContext(), R.color.background_progress_dashboard_page)))
                                                progressPhase1.progress = 100
                                                // From 5 to 14 invited the first bar is full and the
                                                // second counts against 15, so 10 invited gives
                                                // 10*100/15 = 66.
                                                progressPhase2.progress = (totalInvited* 100 / 15)
                                            } else {
                                                // پر کردن هر دو فاز.
                                                ViewCompat.setBackgroundTintList(viewCompletePhase1, ColorStateList.valueOf(ContextCompat.getColor(
                                                    requireContext(), R.color.progress_dashboard_page)))
                                                ViewCompat.setBackgroundTintList(viewCompletePhase2, ColorStateList.valueOf(ContextCompat.getColor(
                                                    requireContext(), R.color.progress_dashboard_page)))
                                                // 15 or more invited fills both bars and tints both
                                                // phase markers as complete.
                                                progressPhase1.progress = 100
                                                progressPhase2.progress = 100
                                            }
                                        }
                                    }
                                }
                                // Success ends the refresh spinner and swaps the shimmer for the
                                // filled content.
                                swipeRefresh.isRefreshing = false
                                shimmerDashboard.visibility = View.GONE
                                shimmerDashboard.hideShimmer()
                                containerDashboard.visibility = View.VISIBLE
                            }
                            }
                            is NetworkResultWithLoading.Failure -> {
                                // Failure stops the spinner and shimmer but changes no visibility,
                                // so content from an earlier Success stays in view while the
                                // snackbar shows the error message.
                                swipeRefresh.isRefreshing = false
                                shimmerDashboard.hideShimmer()
                                root.apply {
                                    showCustomSnackBar(
                                        root,
                                        response.errorMessage.toString(),
                                        R.drawable.ic_info ,
                                        containerView = binding.containerSnackBar
                                    )
                                }
                            }
                            null -> {}
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                dashboardViewModel.userInfo.collectLatest { response ->
                    binding.apply {
                        when (response){
                            is NetworkResultWithLoading.Loading -> {
                                shimmerWallet.visibility = View.VISIBLE
                                shimmerWallet.showShimmer(true)
                                tvAmountWallet.visibility = View.GONE
                                // The wallet button is disabled again while user info reloads, so
                                // a click cannot read a result that is being replaced.
                                btnWallet.isEnabled = false
                            }
                            is NetworkResultWithLoading.Success -> {
                                // The balance string is parsed to a Long and printed with grouping
                                // separators, for example 1234567 as "1,234,567" in a locale that
                                // groups with commas.
                                tvAmountWallet.text = String.format("%,d", response.data.result?.wallet?.toLongOrNull() )
                                swipeRefresh.isRefreshing = false
                                shimmerWallet.visibility = View.GONE
                                shimmerWallet.hideShimmer()
                                tvAmountWallet.visibility = View.VISIBLE
                                btnWallet.isEnabled = true
                            }
                            is NetworkResultWithLoading.Failure -> {
                                swipeRefresh.isRefreshing = false
                                shimmerWallet.hideShimmer()
                                root.apply {
                                    showCustomSnackBar(
                                        root,
                                        response.errorMessage.toString(),
                                        R.drawable.ic_info ,
                                        containerView = binding.containerSnackBar
                                    )
                                }
                            }
                            null -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * On reconnect, only requests not already in Success are sent again, as in onViewCreated; on
     * loss, the base class shows a "connection lost" message.
     */
    override fun onInternetStatusChanged(isConnected: Boolean) {
        super.onInternetStatusChanged(isConnected)
        if (isConnected) {
            if (
                dashboardViewModel.userDashboard.value !is NetworkResultWithLoading.Success ){
                dashboardViewModel.getUserDataDashboard()
            }
            if (
                dashboardViewModel.userReceipts.value !is NetworkResultWithLoading.Success
            ) dashboardViewModel.getUserDataReceipts()
            if(
                dashboardViewModel.userInfo.value !is NetworkResultWithLoading.Success
            ) dashboardViewModel.getUserInfo()
        } else {
            showErrorMessage("اتصال اینترنت قطع است")
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes the date sheet when the fragment stops, which fires its dismiss listener and
        // releases the lock.
        bottomSheetDialogSelectDate?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Releases the shared lock after the fragment comes back to the foreground, for example
        // after returning from the wallet screen, so the wallet button and date sheet respond
        // again.
        lock = false
    }
}
