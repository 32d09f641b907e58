/*
 * Shows the signed-in user's profile and lets them edit their name, Shaba number and address, or
 * log out. Two view-model streams drive the screen: userInfo fills the read-only fields and
 * shimmer placeholders, and setUserInfo reports a save, then asks for a fresh userInfo load. The
 * screen switches between a view mode and an edit mode by toggling which text views, edit fields
 * and buttons are visible. The edit and logout buttons share one static lock so a second tap does
 * nothing until that lock is released by cancel, confirm, refresh, dialog dismissal or resume.
 */
package dev.lanlanex.r3p_marketing.presentation.profile

import android.app.Dialog
import android.content.Context.INPUT_METHOD_SERVICE
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import dev.lanlanex.r3p_marketing.R
import dev.lanlanex.r3p_marketing.data.api.model.BodySetUserInfo
import dev.lanlanex.r3p_marketing.databinding.DialogLogoutCustomBinding
import dev.lanlanex.r3p_marketing.databinding.FragmentProfileBinding
import dev.lanlanex.r3p_marketing.utils.openSettingDataMobile
import dev.lanlanex.r3p_marketing.utils.showCustomSnackBar
import dev.lanlanex.r3p_marketing.utils.validateField
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment

/**
 * Fragment whose binding type is FragmentProfileBinding, with its view model supplied by Hilt.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>() {
    /**
     * Scoped to this fragment, so its userInfo value survives view recreation; the checks against
     * Success below rely on that to skip refetching.
     */
    val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Holds the logout dialog's views only while that dialog exists; it is set when the dialog is
     * built and cleared in the dismiss listener.
     */
    private var dialogLogoutBinding: DialogLogoutCustomBinding? = null
    /**
     * Looked up in onViewCreated and used only by hideKeyboard.
     */
    private var inputMethodManager: InputMethodManager? = null

    /**
     * The lock lives in the companion, so it is shared by every instance of this fragment for the
     * life of the process, not reset by a new instance.
     */
    companion object {
        private var lock = false
    }

    /**
     * Supplies the generated inflate function for the profile layout, used to create the binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding
        get() = FragmentProfileBinding::inflate

    /**
     * Non-null only while a logout dialog is built or showing; onStop and the dismiss listener
     * rely on that to find and clear it.
     */
    var dialogLogout: Dialog? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //hide keyboard
        val systemService = requireContext().getSystemService(INPUT_METHOD_SERVICE)
        inputMethodManager = systemService as InputMethodManager


        // Pads the root container by the system bar sizes so content never sits under the status
        // or navigation bar, and returns the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerProfile) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Clears only the light-status-bar bit so status bar icons draw in their light colour; the
        // newer insets controller clears it through the mask, older versions AND the flags with
        // the bit's inverse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            requireActivity().window.decorView.systemUiVisibility =
                requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        binding.run {
            checkInternetAndRun({
                // Fetches only when no successful result is already held, so returning to this
                // screen with a live view model reuses the loaded profile instead of reloading it.
                if (profileViewModel.userInfo.value !is NetworkResultWithLoading.Success<*>) {
                    profileViewModel.getUserInfo()
                }
            }, { openSettingDataMobile(requireContext()) })
            // Lets pull-to-refresh start only when the nested scroll view is at its top; at any
            // scrollY above 0 a downward drag scrolls content instead.
            swipeRefresh.setOnChildScrollUpCallback { parent, child ->
                nestedScrollView.scrollY > 0
            }
            swipeRefresh.setOnRefreshListener {
                checkInternetAndRun({
                    profileViewModel.getUserInfo()
                    hideKeyboard()
                    // Releases the shared lock so edit and logout accept taps again after a
                    // refresh.
                    lock = false
                }, { openSettingDataMobile(requireContext()) })
            }
            observeViewModel()
            btnEdit.setOnClickListener {
                // Ignores the tap while another action holds the lock; the lock is set even if the
                // profile has not loaded and no edit mode opens.
                if (lock) return@setOnClickListener
                lock = true

                // Edit mode opens only after a successful load, so the edit fields are seeded from
                // displayed server values rather than empty text views.
                if (profileViewModel.userInfo.value is NetworkResultWithLoading.Success<*>) {

                    edtFullName.setText(tvFullName.text)
                    edtShabaNumber.setText(tvShabaNumber.text)
                    edtAddress.setText(tvAddress.text)
                    tvTitle.text = "ویرایش نام کاربری"
                    tvFullName.isVisible = false
                    tvShabaNumber.isVisible = false
                    tvAddress.isVisible = false
                    edtFullName.isVisible = true
                    edtShabaNumber.isVisible = true
                    edtAddress.isVisible = true
                    btnEdit.isVisible = false
                    btnLogout.isVisible = false
                    containerConfitm.isVisible = true
                }
            }
            // Returns to view mode without sending anything; the edit fields keep whatever the
            // user typed until the next load overwrites them.
            btnCancel.setOnClickListener {
                hideKeyboard()
                lock = false
                tvTitle.text = "اطلاعات کاربری"
                tvFullName.isVisible = true
                tvShabaNumber.isVisible = true
                tvAddress.isVisible = true
                edtFullName.isVisible = false
                edtShabaNumber.isVisible = false
                edtAddress.isVisible = false
                btnEdit.isVisible = true
                btnLogout.isVisible = true
                containerConfitm.isVisible = false

                // Hides validation messages so they do not reappear the next time edit mode opens.
                txtShowInvalidFullName.isVisible = false
                txtShowInvalidShaba.isVisible = false
            }
            btnConfirmation.setOnClickListener {
                // The lock is released before validation, so a failed validation still leaves edit
                // and logout usable.
                lock = false

                //first validate fields
                checkInternetAndRun({
                    // Both checks are run into separate values before they are combined, so each
                    // error label is updated on every tap even when the first field already fails.
                    val isNameValid = validateField(
                        edtFullName.text?.toString(),
                        txtShowInvalidFullName,
                        "لطفا نام و نام خانوادگی خود را وارد نمائید"
                    )
                    val isShabaValid = validateField(
                        edtShabaNumber.text?.toString(),
                        txtShowInvalidShaba,
                        "لطفا شماره شبا را وارد نمائید"
                    )

                    if (isNameValid && isShabaValid) {
                        hideKeyboard()
                        // The national code is read from its text view because it has no edit
                        // field; the other three values are trimmed, so a name of "  Ali " is sent
                        // as "Ali".
                        profileViewModel.postSetUserInfo(
                            bodySetUserInfo = BodySetUserInfo(
                                address = edtAddress.text?.trim().toString(),
                                fullName = edtFullName.text?.trim().toString(),
                                nationalCode = tvNationalCode.text?.trim().toString(),
                                shabaNumber = edtShabaNumber.text?.trim().toString(),
                            )
                        )
                    }

                }, { openSettingDataMobile(requireContext()) })
            }
            btnLogout.setOnClickListener {
                if (lock) return@setOnClickListener
                lock = true

                // A new binding and dialog are built on every tap; the lock keeps a second dialog
                // from being created while one is open.
                dialogLogoutBinding =
                    DialogLogoutCustomBinding.inflate(layoutInflater)

                dialogLogout = Dialog(requireContext()).apply {
                    setContentView(dialogLogoutBinding!!.root)
                    // Sizes the dialog to 65% of the screen width, for example 702 pixels on a
                    // 1080-pixel screen, with height fitting its content.
                    window?.setLayout(
                        (resources.displayMetrics.widthPixels * 0.65).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // A transparent window background lets the dialog layout's own shape and
                    // corners show instead of the default frame.
                    window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                    setCancelable(true)
                }
                dialogLogoutBinding?.btnCancel?.setOnClickListener {
                    dialogLogout?.dismiss()
                }
                dialogLogoutBinding?.btnLogout?.setOnClickListener {
                    // Runs in the view's lifecycle scope so the clearing and navigation are
                    // cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        dataStore.clear()
                        val controller = findNavController()
                        // Navigates only when not already on home; popping up to home inclusive
                        // removes the existing home entry and everything above it, so the user
                        // lands on a fresh home with nothing to go back to.
                        if (controller.currentDestination?.id != R.id.homeFragment) {
                            controller.navigate(R.id.homeFragment, null, navOptions {
                                popUpTo(R.id.homeFragment) {
                                    inclusive = true
                                }
                            })
                        }
                        dialogLogout?.dismiss()
                    }
                }
                dialogLogout?.show()
                // Dismissal by any route, including cancel, an outside tap or onStop, releases the
                // lock and drops both references so the next tap builds a new dialog.
                dialogLogout?.setOnDismissListener {
                    lock = false
                    dialogLogout = null
                    dialogLogoutBinding = null
                }
            }
        }

        // Tied to the view lifecycle, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            binding.run {
                // A visible edit button means view mode, so back leaves for home; otherwise back
                // only closes edit mode, like cancel but without hiding the keyboard or releasing
                // the lock.
                if (btnEdit.isVisible) {
                    val controller = findNavController()
                    if (controller.currentDestination?.id != R.id.homeFragment) {
                        // Slide animations apply only here; the logout and unauthorised paths
                        // navigate home without them.
                        controller.navigate(R.id.homeFragment, null, navOptions {
                            anim {
                                enter = R.anim.slide_in_left
                                exit = R.anim.slide_out_right
                                popEnter = R.anim.slide_in_right
                                popExit = R.anim.slide_out_left
                            }
                            popUpTo(R.id.homeFragment) {
                                inclusive = true
                            }
                        })
                    }
                } else {
                    tvTitle.text = "اطلاعات کاربری"
                    tvFullName.isVisible = true
                    tvShabaNumber.isVisible = true
                    tvAddress.isVisible = true
                    edtFullName.isVisible = false
                    edtShabaNumber.isVisible = false
                    edtAddress.isVisible = false
                    btnEdit.isVisible = true
                    btnLogout.isVisible = true
                    containerConfitm.isVisible = false

                    txtShowInvalidFullName.isVisible = false
                    txtShowInvalidShaba.isVisible = false
                }
            }
        }
    }

    /**
     * Starts two collectors, one for saves and one for profile loads, each restarted whenever the
     * view reaches STARTED and stopped below it; collectLatest drops unfinished handling when a
     * newer state arrives.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                profileViewModel.setUserInfo.collectLatest {
                    binding.run {
                        // Disables confirm and cancel during a save so the request cannot be sent
                        // twice or the form closed mid-save.
                        if (it is NetworkResultWithLoading.Loading) {
                            btnConfirmation.isEnabled = false
                            btnCancel.isEnabled = false
                            progressEditUserInfo.isVisible = true
                        } else if (it is NetworkResultWithLoading.Success) {

                            // On a saved profile, both the read-only text and the edit fields take
                            // the server's values, so reopening edit mode starts from what was
                            // stored.
                            val result = it.data.result

                            tvFullName.text = result?.fullName
                            edtFullName.setText(result?.fullName)
                            tvShabaNumber.text = result?.shabaNumber
                            edtShabaNumber.setText(result?.shabaNumber)
                            tvNationalCode.text = result?.nationalCode
                            tvAddress.text = result?.address
                            edtAddress.setText(result?.address)

                            btnConfirmation.isEnabled = true
                            btnCancel.isEnabled = true
                            progressEditUserInfo.isVisible = false

                            tvFullName.isVisible = true
                            tvShabaNumber.isVisible = true
                            tvAddress.isVisible = true
                            edtFullName.isVisible = false
                            edtShabaNumber.isVisible = false
                            edtAddress.isVisible = false
                            btnEdit.isVisible = true
                            btnLogout.isVisible = true
                            containerConfitm.isVisible = false

                            // Reloads the profile after a save; since view mode was just restored,
                            // that load's Success handler keeps the screen in view mode.
                            profileViewModel.getUserInfo()

                            showCustomSnackBar(
                                binding.root,
                                "اطلاعات ثبت شد",
                                R.drawable.ic_selected,
                                containerView = binding.containerSnackBar
                            )

                        } else if (it is NetworkResultWithLoading.Failure) {
                            btnConfirmation.isEnabled = true
                            progressEditUserInfo.isVisible = false
                            btnCancel.isEnabled = true
                            // A 401 clears stored data and sends the user home before showing the
                            // server's message; any other code only shows the message and leaves
                            // the form open for another try.
                            when (it.errorCode) {
                                401 -> {
                                    dataStore.clear()
                                    val controller = findNavController()
                                    if (controller.currentDestination?.id != R.id.homeFragment) {
                                        controller.navigate(R.id.homeFragment)
                                    }
                                    showCustomSnackBar(
                                        binding.root,
                                        it.errorMessage.toString(),
                                        R.drawable.ic_info,
                                        containerView = binding.containerSnackBar
                                    )
                                }

                                else -> {
                                    showCustomSnackBar(
                                        binding.root,
                                        it.errorMessage.toString(),
                                        R.drawable.ic_info,
                                        containerView = binding.containerSnackBar
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                profileViewModel.userInfo.collectLatest {
                    // Logs each state received, including loading and failure states.
                    Log.d("ProfileFragment", "observeViewModel: $it")
                    binding.run {
                        // While loading, shimmer placeholders replace the text fields and editing
                        // is disabled; the Shaba value is hidden through its box rather than its
                        // text view.
                        if (it is NetworkResultWithLoading.Loading) {

                            shimmerFullName.isVisible = true
                            shimmerNationalCode.isVisible = true
                            shimmerShabaNumber.isVisible = true
                            shimmerAddress.isVisible = true

                            shimmerFullName.showShimmer(true)
                            shimmerNationalCode.showShimmer(true)
                            shimmerShabaNumber.showShimmer(true)
                            shimmerAddress.showShimmer(true)
                            tvFullName.isVisible = false
                            tvNationalCode.isVisible = false
                            tvAddress.isVisible = false
                            btnEdit.isEnabled = false

                            edtAddress.isVisible = false
                            edtFullName.isVisible = false
                            boxEdtShabaNumber.isVisible = false

                        } else if (it is NetworkResultWithLoading.Success) {
                            val result = it.data.result

                            tvFullName.text = result?.fullName
                            edtFullName.setText(result?.fullName)
                            tvShabaNumber.text = result?.shabaNumber
                            edtShabaNumber.setText(result?.shabaNumber)
                            tvNationalCode.text = result?.nationalCode
                            tvAddress.text = result?.address
                            edtAddress.setText(result?.address)

                            // Both values are read before the lines below change them: refreshing
                            // is switched off next and the edit button is made visible a few lines
                            // later.
                            val wasRefreshing = swipeRefresh.isRefreshing
                            swipeRefresh.isRefreshing = false
                            // Edit mode hides the edit button; read before it is shown again below.
                            val isEditing = !btnEdit.isVisible

                            shimmerFullName.isVisible = false
                            shimmerNationalCode.isVisible = false
                            shimmerShabaNumber.isVisible = false
                            shimmerAddress.isVisible = false

                            shimmerFullName.hideShimmer()
                            shimmerNationalCode.hideShimmer()
                            shimmerShabaNumber.hideShimmer()
                            shimmerAddress.hideShimmer()

                            boxEdtShabaNumber.isVisible = true
                            btnEdit.isVisible = true
                            tvNationalCode.isVisible = true


                            // Only a load that was not a pull-to-refresh keeps edit mode open, for
                            // example one started by a reconnect while editing; a refresh always
                            // lands in view mode. The edit fields still take the new server values
                            // set above.
                            if (!wasRefreshing) {
                                if (isEditing) {
                                    tvTitle.text = "ویرایش نام کاربری"
                                    tvFullName.isVisible = false
                                    tvShabaNumber.isVisible = false
                                    tvAddress.isVisible = false
                                    edtFullName.isVisible = true
                                    edtShabaNumber.isVisible = true
                                    edtAddress.isVisible = true
                                    btnEdit.isVisible = false
                                    btnLogout.isVisible = false
                                    containerConfitm.isVisible = true
                                    // Returns early so the view-mode reset below does not undo the
                                    // restored edit mode.
                                    return@collectLatest
                                }
                            }
                            tvTitle.text = "اطلاعات کاربری"
                            tvFullName.isVisible = true
                            tvShabaNumber.isVisible = true
                            tvAddress.isVisible = true
                            edtFullName.isVisible = false
                            edtAddress.isVisible = false
                            edtShabaNumber.isVisible = false
                            // Re-enables the edit button that the loading state disabled.
                            btnEdit.isEnabled = true
                            btnLogout.isVisible = true
                            containerConfitm.isVisible = false
                        } else if (it is NetworkResultWithLoading.Failure) {
                            // Stops the refresh spinner and shimmer animation on failure; the
                            // shimmer placeholders themselves stay visible and the text fields
                            // stay hidden.
                            swipeRefresh.isRefreshing = false
                            shimmerFullName.hideShimmer()
                            shimmerNationalCode.hideShimmer()
                            shimmerShabaNumber.hideShimmer()
                            shimmerAddress.hideShimmer()
                            showCustomSnackBar(
                                binding.root,
                                it.errorMessage.toString(),
                                R.drawable.ic_info,
                                containerView = binding.containerSnackBar
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * On reconnect, fetches only when no successful result is held; on disconnect it shows a
     * message and changes nothing else.
     */
    override fun onInternetStatusChanged(isConnected: Boolean) {
        super.onInternetStatusChanged(isConnected)
        if (isConnected) {
            if (profileViewModel.userInfo.value !is NetworkResultWithLoading.Success) {
                profileViewModel.getUserInfo()
            }
            return
        } else {
            showErrorMessage("اتصال اینترنت قطع است")
        }
    }

    /**
     * Uses the fragment's view token, so it must be called only while the view exists, as it is
     * from the click handlers here.
     */
    private fun hideKeyboard() {
        // Hide the keyboard
        inputMethodManager?.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Closes an open logout dialog when the screen stops, which also runs its dismiss listener and
     * clears the lock and references.
     */
    override fun onStop() {
        super.onStop()
        dialogLogout?.dismiss()
    }

    /**
     * Releases the shared lock on every resume so a lock left from an earlier action cannot block
     * the buttons indefinitely.
     */
    override fun onResume() {
        super.onResume()
        lock = false
    }
}
