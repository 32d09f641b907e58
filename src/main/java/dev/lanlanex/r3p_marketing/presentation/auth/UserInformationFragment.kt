/*
 * Collects a user's full name, IBAN (shaba) number, national code and address, and submits them
 * through AuthViewModel.postSetUserInfo. Text watchers hide each field's error label on edit. The
 * confirm button and the keyboard Done action both run the same validate-and-post path. A
 * lifecycle-scoped collector of authViewModel.setUserInfo toggles the progress bar and button,
 * navigates to home on success and shows a snackbar on failure. The fragment also observes the
 * whole process's lifecycle, and clears dataStore when the app stops before a successful submit.
 */
package dev.lanlanex.r3p_marketing.presentation.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import dev.lanlanex.r3p_marketing.R
import dev.lanlanex.r3p_marketing.data.api.model.BodySetUserInfo
import dev.lanlanex.r3p_marketing.databinding.FragmentUserInformationBinding
import dev.lanlanex.r3p_marketing.utils.openSettingDataMobile
import dev.lanlanex.r3p_marketing.utils.showCustomSnackBar
import dev.lanlanex.r3p_marketing.utils.validateField
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class UserInformationFragment :
    Hilt_UserInformationFragment<FragmentUserInformationBinding>(),
    LifecycleObserver {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserInformationBinding
        get() = FragmentUserInformationBinding::inflate

    /**
     * Scoped to this fragment. Its setUserInfo value drives the UI collector below and the
     * process-stop check in onAppClosingOrBackground.
     */
    val authViewModel by viewModels<AuthViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the three watchers hides only its own field's error label on any change, so an
        // error shown by a failed submit disappears as soon as the user edits that field.
        binding.edtFullName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.txtShowInvalidFullName.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.edtShabaNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.txtShowInvalidShaba.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.edtNationalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.txtShowInvalidNationalCode.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Done on the address field submits like the button. Returning true consumes the action,
        // and false leaves other IME actions to default handling.
        binding.edtAddress.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setUserInformation()
                true
            } else false
        }
        binding.btnConfirmation.setOnClickListener {
            setUserInformation()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            viewLifecycleOwner.lifecycleScope.launch {
                dataStore.clear()
                findNavController().navigateUp()
            }

        }

        // Collection runs only while the view is at least STARTED and restarts when it returns
        // there. collectLatest drops an unfinished handler when a newer result arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                authViewModel.setUserInfo.collectLatest { result ->
                    when (result) {
                        is NetworkResultWithLoading.Loading -> {
                            // Disabling the button while a request is loading prevents duplicate
                            // submissions.
                            binding.btnConfirmation.isEnabled = false
                            binding.progressUserInfo.visibility = View.VISIBLE
                        }

                        is NetworkResultWithLoading.Success -> {
                            binding.btnConfirmation.isEnabled = true
                            binding.progressUserInfo.visibility = View.GONE
                            // Navigation uses the nav controller of the AuthFragment two levels
                            // up, not this fragment's own. The destination check avoids navigating
                            // again if a Success value is collected a second time after a restart.
                            if ((requireParentFragment().parentFragment as? AuthFragment)?.findNavController()?.currentDestination?.id != R.id.homeFragment){
                                (requireParentFragment().parentFragment as? AuthFragment)?.findNavController()?.navigate(R.id.homeFragment, null, navOptions {
                                    // Inclusive popUpTo drops any existing homeFragment entry, so
                                    // only the new home destination stays on the back stack.
                                    popUpTo(R.id.homeFragment) {
                                        inclusive = true
                                    }
                                })
                            }
                        }

                        is NetworkResultWithLoading.Failure -> {
                            binding.btnConfirmation.isEnabled = true
                            binding.progressUserInfo.visibility = View.GONE
                            showCustomSnackBar(
                                binding.root,
                                result.errorMessage.toString(),
                                R.drawable.ic_info
                            )
                        }

                        // Null means no submit has happened yet, so the UI is left unchanged.
                        null -> {}
                    }
                }
            }
        }
    }

    /**
     * The first block validates and posts. The second opens mobile data settings through
     * openSettingDataMobile. Which block runs is decided by checkInternetAndRun.
     */
    private fun setUserInformation() {
        checkInternetAndRun(
            {
                // The three checks are stored separately before being combined, so each one runs
                // and every invalid field shows its error at once, not just the first. The address
                // is not validated.
                val isValidFullName = validateField(
                    binding.edtFullName.text?.toString(),
                    binding.txtShowInvalidFullName,
                    "لطفا نام و نام خانوادگی خود را وارد نمائید"
                )
                val isValidShaba = validateField(
                    binding.edtShabaNumber.text?.toString(),
                    binding.txtShowInvalidShaba,
                    "لطفا شماره شبا را وارد نمائید"
                )
                val isValidNationalCode = validateField(
                    binding.edtNationalCode.text?.toString(),
                    binding.txtShowInvalidNationalCode,
                    "لطفا شماره ملی را وارد نمائید"
                )
                if (isValidFullName && isValidShaba && isValidNationalCode) {
                    authViewModel.postSetUserInfo(
                        BodySetUserInfo(
                            binding.edtAddress.text?.trim().toString(),
                            binding.edtFullName.text?.trim().toString(),
                            binding.edtNationalCode.text?.trim().toString(),
                            binding.edtShabaNumber.text?.trim().toString()
                        )
                    )
                }
            },
            {
                openSettingDataMobile(requireContext())
            }
        )

    }

    /**
     * Fires on the process lifecycle's ON_STOP, when the whole app goes to the background, not
     * when only this fragment stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppClosingOrBackground() {
        Log.d("APP_STATE", "App closing detected inside fragment!")
        // dataStore is cleared for any state other than Success, including null and Failure. A
        // finished submission therefore keeps its stored data.
        if (authViewModel.setUserInfo.value !is NetworkResultWithLoading.Success) {
            viewLifecycleOwner.lifecycleScope.launch {
                dataStore.clear()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-adding on every resume is harmless, because LifecycleRegistry ignores an observer
        // that is already registered.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal happens here, not in onPause, so the observer stays active while the fragment is
        // paused or stopped.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }


}
