/*
 * Drives the screen where a user enters the six-digit code sent to the mobile number from the
 * navigation arguments, and sends it with that number to AuthViewModel for confirmation. The code
 * reaches the six one-digit fields either by typing, with focus moving between fields, or from an
 * SMS. onCreate starts an SMS user-consent request, the receiver registered in onResume is given
 * the result launcher, and the launcher's callback fills the fields and submits. Two collectors on
 * the view lifecycle handle the resend and confirm results, restarting the 60-second resend
 * countdown or, on success, saving the token and choosing between home and the user-information
 * screen. onCreate must build the intent filter before onResume uses it, and onCreateView creates
 * the launcher and receiver before the base view is returned.
 */
package dev.lanlanex.r3p_marketing.presentation.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import dev.lanlanex.r3p_marketing.R
import dev.lanlanex.r3p_marketing.data.api.model.BodyLoginRegisterConfirm
import dev.lanlanex.r3p_marketing.data.api.model.BodyResendCode
import dev.lanlanex.r3p_marketing.databinding.FragmentVerifyPhoneNumberBinding
import dev.lanlanex.r3p_marketing.utils.SmsBroadcastReceiver
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import dev.lanlanex.r3p_marketing.utils.openSettingDataMobile
import dev.lanlanex.r3p_marketing.utils.showCustomSnackBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment

/**
 * With BaseFragment named in the annotation, Hilt's Hilt_ superclass sits between this fragment
 * and BaseFragment and performs injection before the fragment uses its members.
 */
@AndroidEntryPoint(BaseFragment::class)
class VerifyPhoneNumberFragment :
    Hilt_VerifyPhoneNumberFragment<FragmentVerifyPhoneNumberBinding>() {

    /**
     * The binding's inflate function, exposed so the base class can inflate this layout.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerifyPhoneNumberBinding
        get() = FragmentVerifyPhoneNumberBinding::inflate

    private val authViewModel: AuthViewModel by viewModels()
    private val navArgs: VerifyPhoneNumberFragmentArgs by navArgs()
    /**
     * Replaced on each startTimer call and cancelled and cleared in onDestroyView so ticks stop
     * once the view is gone.
     */
    private var timer: CountDownTimer? = null
    /**
     * Assigned in onCreateView before the receiver is built from it, so it is set before any SMS
     * result can arrive.
     */
    private lateinit var smsConsentLauncher: ActivityResultLauncher<Intent>
    /**
     * Stays null until initBroadcast runs in onCreate.
     */
    private var intentFilter: IntentFilter? = null
    /**
     * Created in onCreateView, then registered in onResume and unregistered in onStop.
     */
    private lateinit var smsBroadcastReceiverPermission: SmsBroadcastReceiver


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtDescriptionSendCodeToNumber.text =
            "کد تایید ارسال شده به  ${navArgs.mobileNumber} را وارد کنید."
        // Pressing the keyboard's done action submits the code; any other action returns false so
        // the default handling still runs.
        binding.etDigit6.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                verifyPhoneNumber()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.btnConfirmation.setOnClickListener {
            verifyPhoneNumber()
        }

        binding.btnResentCode.setOnClickListener {
            // The consent request ends with the first message, so it is started again for the
            // resent code.
            smsListener()
            authViewModel.postResendCode(
                BodyResendCode(
                    mobileNumber = navArgs.mobileNumber,
                )
            )
        }
        // Starts the countdown at once, so the resend button stays hidden for the first 60
        // seconds.
        startTimer()
        setupNumberKeyboard()
        setupEditTextNavigation()
        setupObserver()
        // Tied to viewLifecycleOwner so it is removed with the view; it is added disabled, so the
        // dispatcher passes back presses on until it is enabled.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false
        ) {
            findNavController().navigateUp()
        }
    }

    /**
     * Shared by the confirm button and the done action on the last field. checkInternetAndRun gets
     * the verification as its first block and opening mobile data settings as its second.
     */
    private fun verifyPhoneNumber() {
        checkInternetAndRun({
            // Each field is trimmed before the blank check, so a field holding only spaces counts
            // as empty and shows the snackbar instead of sending a request.
            if (binding.etDigit1.text?.toString()?.trim().orEmpty().isBlank() || binding.etDigit2.text?.toString()
                    ?.trim().orEmpty().isBlank() || binding.etDigit3.text?.toString()?.trim().orEmpty()
                    .isBlank() || binding.etDigit4.text?.toString()?.trim().orEmpty()
                    .isBlank() || binding.etDigit5.text?.toString()?.trim().orEmpty()
                    .isBlank() || binding.etDigit6.text?.toString()?.trim().orEmpty()
                    .isBlank()
            ) {
                showCustomSnackBar(
                    binding.root,
                    "لطفا کد تایید را به درستی وارد نمائید",
                    R.drawable.ic_info
                )
            } else {
                // Joins the trimmed fields in order, so fields holding 4, 8, 2, 9, 1, 3 give the
                // code "482913".
                val code =
                    "${binding.etDigit1.text.trim()}${binding.etDigit2.text.trim()}${binding.etDigit3.text.trim()}${binding.etDigit4.text.trim()}${binding.etDigit5.text.trim()}${binding.etDigit6.text.trim()}"
                authViewModel.postLoginRegisterConfirm(
                    BodyLoginRegisterConfirm(
                        code = code,
                        mobileNumber = navArgs.mobileNumber
                    )
                )
            }
        }, {
            openSettingDataMobile(requireContext())
        })
    }

    /**
     * Each collector runs only while the view is at least STARTED and restarts when it returns
     * there; collectLatest cancels the handling of a state when a newer one arrives.
     */
    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                authViewModel.resendCode.collectLatest { state ->
                    if (state is NetworkResultWithLoading.Loading) {
                        // Disabling the button while the request runs keeps a second resend from
                        // being sent at the same time.
                        binding.btnResentCode.isEnabled = false
                    } else if (state is NetworkResultWithLoading.Success) {
                        binding.btnResentCode.isEnabled = true
                        // A successful resend restarts the countdown, which hides the button again
                        // for 60 seconds.
                        startTimer()
                    } else if (state is NetworkResultWithLoading.Failure) {
                        binding.btnResentCode.isEnabled = true
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Loading disables the confirm button and shows the progress indicator; both
                // Failure and Success undo that before doing anything else.
                authViewModel.loginRegisterConfirm.collectLatest { state ->
                    Log.i("VerifyPhoneNumberFragment", "onViewCreated: $state")
                    if (state is NetworkResultWithLoading.Loading) {
                        binding.btnConfirmation.isEnabled = false
                        binding.progressVerify.visibility = View.VISIBLE
                    } else if (state is NetworkResultWithLoading.Failure) {
                        binding.btnConfirmation.isEnabled = true
                        binding.progressVerify.visibility = View.GONE
                        showCustomSnackBar(
                            binding.root,
                            state.errorMessage.toString(),
                            R.drawable.ic_info
                        )
                    } else if (state is NetworkResultWithLoading.Success) {
                        binding.btnConfirmation.isEnabled = true
                        binding.progressVerify.visibility = View.GONE
                        // A null result or null token saves nothing, but the navigation below
                        // still runs.
                        val result = state.data.result
                        result?.let { confirmation ->
                            confirmation.token?.let { token ->
                                dataStore.saveUserToken(token)
                            }
                        }
                        // Trace: null result gives null != true and null != false, so home;
                        // isRegister false with isComplete true goes home; isRegister true, or
                        // isRegister false with isComplete false, goes to the user-information
                        // screen. A null isComplete with isRegister not true also goes home.
                        if (result?.isRegister != true && result?.isComplete != false) {
                            // Home lives in the navigation graph of the enclosing AuthFragment's host
                            val authFragment = requireParentFragment().parentFragment as? AuthFragment
                            // If the grandparent fragment is not an AuthFragment the safe cast
                            // gives null, navController is null and no navigation happens.
                            val navController = authFragment?.findNavController()
                            val homeFragment = R.id.homeFragment
                            // Skipping navigation when already on home avoids stacking a second
                            // home entry.
                            if (navController?.currentDestination?.id != homeFragment) {
                                navController?.navigate(
                                    homeFragment,
                                    null,
                                    navOptions {
                                        // Popping up to home inclusively removes any home entry
                                        // already on the back stack, so only the new one remains.
                                        this.popUpTo(homeFragment) {
                                            this.inclusive = true
                                        }
                                    }
                                )
                            }

                        } else {
                            findNavController().navigate(
                                VerifyPhoneNumberFragmentDirections.actionVerifyPhoneNumberFragmentToUserInformationFragment()
                            )
                        }
                    }
                }
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Activity result launchers must be registered before the fragment reaches STARTED, which
        // is why this is done here rather than in onViewCreated.
        smsConsentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                Log.d("otpLog", "onViewCreated result: $result")
                // The consent result carries the full message text, not just the code.
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                Log.d("otpLog", "onViewCreated message received")
                val tempOtp = extractOtpFromMessage(message)
                // A message with fewer than six digits fills nothing and asks for the code.
                if (tempOtp.length < 6) {
                    showCustomSnackBar(binding.root, "لطفا کد تایید را به درستی وارد نمائید", R.drawable.ic_info)
                    return@registerForActivityResult
                }
                // Takes the first six digits only, so a message whose digits are "12345678" fills
                // the fields with 1 through 6. Each setText also fires the field's text watcher,
                // moving focus forward field by field.
                binding.etDigit1.setText(tempOtp[0].toString())
                binding.etDigit2.setText(tempOtp[1].toString())
                binding.etDigit3.setText(tempOtp[2].toString())
                binding.etDigit4.setText(tempOtp[3].toString())
                binding.etDigit5.setText(tempOtp[4].toString())
                binding.etDigit6.setText(tempOtp[5].toString())
                binding.etDigit6.setSelection(binding.etDigit6.length())
                checkInternetAndRun({
                    if (tempOtp[0].toString()
                            .isNotBlank() && tempOtp[1].toString()
                            .isNotBlank() && tempOtp[2].toString()
                            .isNotBlank() && tempOtp[3].toString()
                            .isNotBlank() && tempOtp[4].toString()
                            .isNotBlank() && tempOtp[5].toString()
                            .isNotBlank()
                    ) {
                        // The code is rebuilt from the extracted digits rather than read back from
                        // the fields.
                        viewLifecycleOwner.lifecycleScope.launch {
                            authViewModel.postLoginRegisterConfirm(
                                BodyLoginRegisterConfirm(
                                    code = "${tempOtp[0]}${tempOtp[1]}${tempOtp[2]}${tempOtp[3]}${tempOtp[4]}${tempOtp[5]}",
                                    mobileNumber = navArgs.mobileNumber
                                )
                            )
                        }
                    } else {
                        showCustomSnackBar(
                            binding.root,
                            "لطفا کد تایید را به درستی وارد نمائید",
                            R.drawable.ic_info
                        )
                    }
                }, {
                    openSettingDataMobile(requireContext())
                })
            }
        }

        // Gets the consent launcher so that results of the consent flow come back to the callback
        // above.
        smsBroadcastReceiverPermission = SmsBroadcastReceiver(smsConsentLauncher = smsConsentLauncher)


        // The base class produces the view; the code above only prepares the launcher and
        // receiver.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Public and called from onViewCreated and after each successful resend, each time replacing
     * the timer field with a new instance.
     */
    fun startTimer() {
        timer = object : CountDownTimer(60000, 1000) { // 60 seconds with 1 second interval
            override fun onTick(millisUntilFinished: Long) {
                // Uses safeBinding rather than binding so a tick that comes with no view does
                // nothing instead of touching missing views.
                safeBinding?.let {
                    it.txtResendCode.visibility = View.VISIBLE
                    it.btnResentCode.visibility = View.GONE
                    // Whole seconds left go into the minutes-zero format, so 45,300 ms left gives
                    // 45 and shows "00:45".
                    val time = String.format("00:%02d", millisUntilFinished / 1000)
                    it.txtResendCode.text = "ارسال مجدد کد تایید تا $time"
                }
            }

            // At the end the countdown text is hidden and the resend button shown in its place.
            override fun onFinish() {
                safeBinding?.let {
                    it.txtResendCode.text = "00:00"
                    it.txtResendCode.visibility = View.GONE
                    it.btnResentCode.visibility = View.VISIBLE
                }
            }
        }.start()
    }

    override fun onResume() {
        super.onResume()
        // Exported so that broadcasts sent by Google Play services, which runs outside this app,
        // can reach the receiver; only a sender holding SmsRetriever.SEND_PERMISSION, as Play
        // services does, is heard. The filter must already exist, so initBroadcast runs in
        // onCreate.
        requireActivity().registerReceiver(
            smsBroadcastReceiverPermission,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
        )
    }

    /**
     * Unregistering here keeps the receiver from being called while the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(smsBroadcastReceiverPermission)

    }

    private fun initBroadcast() {
        // Matches only the SMS Retriever's retrieved action, which is how the consent result
        // reaches the receiver.
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
    }

    private fun smsListener() {
        // The client comes from the fragment's context, so this needs the fragment to be attached,
        // as it is in onCreate and in click handlers.
        val client = SmsRetriever.getClient(requireContext())
        // A null sender lets a message from any number match the consent request. This runs once
        // per fragment creation and again on each resend.
        client.startSmsUserConsent(null)
    }


    /**
     * The six fields in on-screen order; the index i picks the neighbour that focus moves to.
     */
    private fun setupEditTextNavigation() {
        val editTexts = arrayOf(
            binding.etDigit1,
            binding.etDigit2,
            binding.etDigit3,
            binding.etDigit4,
            binding.etDigit5,
            binding.etDigit6,
        )

        for (i in editTexts.indices) {
            val editText = editTexts[i]

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                // When a field becomes empty, focus goes to the previous field with the cursor
                // placed after its digit, so further deletes keep working backwards.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s?.length == 0) {
                        if (i > 0) {
                            editTexts[i - 1].requestFocus()
                            editTexts[i - 1].setSelection(editTexts[i - 1].length())
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // When a field reaches exactly one character, focus moves to the next field;
                    // the last field keeps focus.
                    if (s?.length == 1) {
                        if (i < editTexts.size - 1) {
                            editTexts[i + 1].requestFocus()
                        }
                    }
                }
            })

            // When a hardware digit key is pressed on a field that already holds a digit, that
            // digit goes into the next field instead. The key down is consumed, so its key up does
            // not repeat this in the field that now has focus.
            editText.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && editText.text.length == 1 && keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
                    // On the last field there is no next field, so the key falls through and the
                    // default handling applies.
                    if (i < editTexts.size - 1) {
                        // For the digit keys 0 to 9 the key's unicode character is that digit,
                        // which becomes the next field's text.
                        val nextDigit = event.unicodeChar.toChar()
                        editTexts[i + 1].requestFocus()
                        editTexts[i + 1].setText(nextDigit.toString())
                        editTexts[i + 1].setSelection(editTexts[i + 1].length())
                        return@setOnKeyListener true
                    }
                }

                // Delete on an empty field only moves focus back and deletes nothing; the next
                // delete then clears the previous field.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (editText.text.isEmpty() && i > 0) {
                        editTexts[i - 1].requestFocus()
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        timer = null
    }

    /**
     * initBroadcast must run before onResume registers the receiver with the filter, and the
     * consent request starts once for each time the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBroadcast()
        smsListener()
    }

    /**
     * Applies to the same six fields and in the same order as setupEditTextNavigation.
     */
    private fun setupNumberKeyboard() {
        val editTexts = arrayOf(
            binding.etDigit1,
            binding.etDigit2,
            binding.etDigit3,
            binding.etDigit4,
            binding.etDigit5,
            binding.etDigit6,
        )
        for (editText in editTexts) {
            // Setting input type as number
            editText.inputType = InputType.TYPE_CLASS_NUMBER
        }

    }


    /**
     * Keeps only the ASCII digits of the message, so "Your code: 482 913" becomes "482913"; a null
     * message gives an empty string, which the length check treats as too short.
     */
    private fun extractOtpFromMessage(message: String?): String {
        message?.let {
            // Extract only numeric characters from the message using regular expression (regex)
            return it.replace("[^0-9]".toRegex(), "")
        }

        // Return empty string if message is null or extraction fail
        return ""
    }

}
