/*
 * Runs the login step: it reads the phone number, checks it, adds a leading zero when missing and
 * hands it to AuthViewModel.postLoginRegister, but only through the onAvailable branch of
 * checkInternetAndRun. The result comes back through the view model's loginRegister flow,
 * collected while the view is STARTED. Loading disables the button and shows progress. Success
 * navigates to phone verification. Failure shows a snackbar. If a user token is already present
 * when the view is created, it navigates straight to the user information step. A privacy policy
 * bottom sheet is opened on demand and guarded by a companion-level lock.
 */
package dev.lanlanex.r3p_marketing.presentation.auth

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import dev.lanlanex.r3p_marketing.R
import dev.lanlanex.r3p_marketing.data.api.model.BodyLoginRegister
import dev.lanlanex.r3p_marketing.databinding.BottomSheetPrivacyPolicyBinding
import dev.lanlanex.r3p_marketing.databinding.FragmentLoginBinding
import dev.lanlanex.r3p_marketing.utils.isValidPhone
import dev.lanlanex.r3p_marketing.utils.openSettingDataMobile
import dev.lanlanex.r3p_marketing.utils.showCustomSnackBar
import dev.lanlanex.r3p_marketing.utils.validateField
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>() {
    /**
     * Because the lock lives in the companion object, it is shared by every instance of this
     * fragment. An open sheet from one instance blocks opening another until its dismiss listener
     * resets the flag.
     */
    companion object {
        // prevents opening more than one privacy policy sheet at a time
        private var lock = false
    }

    /**
     * Non-null only while a privacy policy sheet exists. The dismiss listener clears both fields,
     * so the next open builds a fresh binding and dialog.
     */
    private var bindingBottomSheetPrivacyPolicy:BottomSheetPrivacyPolicyBinding? = null
    private var bottomSheetPrivacyPolicy: BottomSheetDialog? = null

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    private val authViewModel: AuthViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding
        get() = FragmentLoginBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // مسیریابی به مرحله ی وارد کردن اطلاعات کاربر
            viewLifecycleOwner.lifecycleScope.launch {
                // The token's current value is read once here and is not collected, so a token
                // that appears later does not trigger this navigation.
                if (authViewModel.userToken.value.isNotEmpty())
                    findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToUserInformationFragment())
            }

            //request focus to edit text
            edtPhoneNumber.requestFocus()


            // remove error text view when text change
            edtPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Any edit hides the error text again, including programmatic text changes;
                    // validateField is what shows it.
                    txtShowInvalidPhone.isVisible = false
                }
            })

            // login register
            edtPhoneNumber.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginRegister()
                    true
                } else false
            }

            // login register button
            btnConfirmation.setOnClickListener {
                loginRegister()
            }

            // privacy policy
            btnShowPrivacyPolicy.setOnClickListener {
                showBottomSheetPrivacyPolicy(requireContext())
            }

            // collect login register `loading` state
            viewLifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle cancels collection when the view drops below STARTED and
                // restarts it on return. collectLatest cancels the handling of a value if a newer
                // one arrives first.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    authViewModel.loginRegister.collectLatest {
                        Log.i("LoginFragment", "onViewCreated: $it")
                        when (it) {
                            is NetworkResultWithLoading.Loading -> {
                                btnConfirmation.isEnabled = false
                                progressLogin.isVisible = true
                            }

                            is NetworkResultWithLoading.Success -> {
                                btnConfirmation.isEnabled = true
                                progressLogin.isGone = true
                                // The verification screen receives the mobile number echoed in the
                                // response. If result or mobileNumber is null, it receives an
                                // empty string.
                                findNavController().navigate(
                                    LoginFragmentDirections.actionLoginFragmentToVerifyPhoneNumberFragment(
                                        it.data.result?.mobileNumber.orEmpty()
                                    )
                                )
                            }

                            is NetworkResultWithLoading.Failure -> {
                                btnConfirmation.isEnabled = true
                                progressLogin.isGone = true
                                showCustomSnackBar(
                                    binding.root,
                                    it.errorMessage.toString(), iconId = R.drawable.ic_info
                                )
                            }

                            // Null is the state before any request; the UI is left as laid out.
                            null -> {
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showBottomSheetPrivacyPolicy(context: Context) {
        // While a sheet is open the lock is true, so repeated taps on the privacy button do
        // nothing.
        if (!lock) {
            lock = true
            bindingBottomSheetPrivacyPolicy= BottomSheetPrivacyPolicyBinding.inflate(LayoutInflater.from(context))
            bottomSheetPrivacyPolicy = BottomSheetDialog(context)
            bottomSheetPrivacyPolicy?.apply {
                // The binding was assigned just above, so the non-null assertion holds at this
                // point.
                setContentView(bindingBottomSheetPrivacyPolicy!!.root)
                // A transparent window background lets the sheet layout's own background define
                // its visible shape.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            }

            bindingBottomSheetPrivacyPolicy?.apply {
                btnBack.setOnClickListener {
                    bottomSheetPrivacyPolicy?.dismiss()
                }
            }

            bottomSheetPrivacyPolicy?.show()
            // This runs on every kind of dismissal (the back button, a swipe, btnBack, or
            // onDestroyView), which is what frees the fields and the shared lock.
            bottomSheetPrivacyPolicy?.setOnDismissListener {
                bindingBottomSheetPrivacyPolicy = null
                bottomSheetPrivacyPolicy = null
                lock = false
            }

        }
    }

    private fun loginRegister() {
        // Validation and the request happen only in onAvailable. The onLost branch sends the user
        // to the mobile data settings instead.
        checkInternetAndRun(onAvailable = {
            binding.apply {
                // validate 'mobile number'
                val mobileNumber = edtPhoneNumber.text?.toString()

                // The request proceeds only when validateField returns true. It is given the raw
                // text, the error view, one message for empty input, the isValidPhone check and
                // one message for invalid input.
                if (validateField(mobileNumber,
                        txtShowInvalidPhone,
                        "لطفا شماره موبایل خود را وارد نمائید",
                        { input -> isValidPhone(input) },
                        "شماره موبایل معتبر نیست"
                    )
                ) {

                    var phoneNumber = edtPhoneNumber.text?.trim().toString()

                    // prepend the leading zero to a valid phone number that lacks it
                    if (isValidPhone(phoneNumber) && phoneNumber.startsWith("0").not())
                        // For example, if isValidPhone accepts "9121234567", the value sent is
                        // "09121234567". A number already starting with 0 is sent unchanged.
                        phoneNumber = "0$phoneNumber"

                    // send login register request
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Launched in the view's lifecycle scope, the call is cancelled if the
                        // view is destroyed before it finishes. Its outcome is seen only through
                        // loginRegister.
                        authViewModel.postLoginRegister(BodyLoginRegister(phoneNumber))

                    }
                }
            }
        }, onLost = {

            openSettingDataMobile(requireContext())
        })
    }

    /**
     * Adds nothing beyond the superclass behavior.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A sheet still open goes with the view; its dismiss listener releases the shared lock.
        bottomSheetPrivacyPolicy?.dismiss()
    }
}
