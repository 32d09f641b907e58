package dev.lanlanex.r3p_marketing.presentation.home

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import dev.lanlanex.r3p_marketing.R
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetUserInfo
import dev.lanlanex.r3p_marketing.databinding.BottomSheetPrivacyPolicyBinding
import dev.lanlanex.r3p_marketing.databinding.DialogEducationAppBinding
import dev.lanlanex.r3p_marketing.databinding.FragmentHomeBinding
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import dev.lanlanex.r3p_marketing.utils.openSettingDataMobile
import dev.lanlanex.r3p_marketing.utils.showCustomSnackBar
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {
    companion object {
        // prevents opening the privacy sheet and the education dialog at the same time
        private var lock = false
    }

    private val homeViewModel: HomeViewModel by viewModels()

    private var bindingBottomSheetPrivacyPolicy: BottomSheetPrivacyPolicyBinding? = null
    private var bottomSheetPrivacyPolicy: BottomSheetDialog? = null
    private var dialogEducation: Dialog? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            checkInternetAndRun({
                if (homeViewModel.userInfo.value !is NetworkResultWithLoading.Success) {
                    homeViewModel.getUserInfo()
                }
            }, { openSettingDataMobile(requireContext()) })

            swipeRefresh.setOnRefreshListener {
                checkInternetAndRun({
                    homeViewModel.getUserInfo()
                }, { openSettingDataMobile(requireContext()) })
            }

            btnCopy.setOnClickListener {
                val referralCode = userInfoResult()?.referralCode ?: return@setOnClickListener
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("referralCode", referralCode))
                imgDone.isVisible = true
            }

            btnShare.setOnClickListener {
                val referralCodeUrl = userInfoResult()?.referralCodeUrl ?: return@setOnClickListener
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, referralCodeUrl)
                }
                startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری"))
            }

            btnInfo.setOnClickListener {
                showDialogEducation(requireContext())
            }

            btnShowPrivacyPolicy.setOnClickListener {
                showBottomSheetPrivacyPolicy(requireContext())
            }
        }

        observeViewModel()
    }

    private fun userInfoResult(): ResponseGetUserInfo.Result? =
        (homeViewModel.userInfo.value as? NetworkResultWithLoading.Success<ResponseGetUserInfo>)?.data?.result

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // An empty token means the user is logged out, so the auth flow is opened.
                homeViewModel.userToken.collectLatest { token ->
                    if (token.isEmpty() &&
                        findNavController().currentDestination?.id == R.id.homeFragment
                    ) {
                        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToAuthFragment())
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.userInfo.collectLatest { response ->
                    binding.apply {
                        when (response) {
                            is NetworkResultWithLoading.Loading -> {
                                shimmerIdentificationCode.visibility = View.VISIBLE
                                shimmerIdentificationCode.showShimmer(true)
                                shimmerBarcode.visibility = View.VISIBLE
                                shimmerBarcode.showShimmer(true)
                                tvIdentificationCode.visibility = View.GONE
                                imgBarCode.visibility = View.GONE
                            }

                            is NetworkResultWithLoading.Success -> {
                                val result = response.data.result
                                tvIdentificationCode.text = result?.referralCode
                                swipeRefresh.isRefreshing = false
                                shimmerIdentificationCode.visibility = View.GONE
                                shimmerIdentificationCode.hideShimmer()
                                shimmerBarcode.visibility = View.GONE
                                shimmerBarcode.hideShimmer()
                                tvIdentificationCode.visibility = View.VISIBLE
                                imgBarCode.visibility = View.VISIBLE
                                result?.qrCodeUrl?.takeIf { it.isNotBlank() }?.let { url ->
                                    loadBitmap(url)?.let { imgBarCode.setImageBitmap(it) }
                                }
                            }

                            is NetworkResultWithLoading.Failure -> {
                                swipeRefresh.isRefreshing = false
                                shimmerIdentificationCode.hideShimmer()
                                shimmerBarcode.hideShimmer()
                                showCustomSnackBar(
                                    root,
                                    response.errorMessage.toString(),
                                    R.drawable.ic_info,
                                    containerView = containerSnackBar
                                )
                            }

                            null -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when the image cannot be downloaded or decoded.
     */
    private suspend fun loadBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
        runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
    }

    private fun showDialogEducation(context: Context) {
        if (lock) return
        lock = true
        val dialogEducationBinding = DialogEducationAppBinding.inflate(LayoutInflater.from(context))
        dialogEducation = Dialog(context).apply {
            setContentView(dialogEducationBinding.root)
            window?.setLayout(
                (resources.displayMetrics.widthPixels * 0.9).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialogEducationBinding.btnCancel.setOnClickListener {
            dialogEducation?.dismiss()
        }
        dialogEducation?.show()
        dialogEducation?.setOnDismissListener {
            dialogEducation = null
            lock = false
        }
    }

    private fun showBottomSheetPrivacyPolicy(context: Context) {
        if (!lock) {
            lock = true
            bindingBottomSheetPrivacyPolicy = BottomSheetPrivacyPolicyBinding.inflate(LayoutInflater.from(context))
            bottomSheetPrivacyPolicy = BottomSheetDialog(context)
            bottomSheetPrivacyPolicy?.apply {
                setContentView(bindingBottomSheetPrivacyPolicy!!.root)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            bindingBottomSheetPrivacyPolicy?.apply {
                btnBack.setOnClickListener {
                    bottomSheetPrivacyPolicy?.dismiss()
                }
            }

            bottomSheetPrivacyPolicy?.show()
            bottomSheetPrivacyPolicy?.setOnDismissListener {
                bindingBottomSheetPrivacyPolicy = null
                bottomSheetPrivacyPolicy = null
                lock = false
            }
        }
    }

    override fun onInternetStatusChanged(isConnected: Boolean) {
        super.onInternetStatusChanged(isConnected)
        if (isConnected) {
            val userInfo = homeViewModel.userInfo.value
            if (userInfo !is NetworkResultWithLoading.Success && userInfo !is NetworkResultWithLoading.Loading) {
                homeViewModel.getUserInfo()
            }
        } else {
            showErrorMessage("اتصال اینترنت قطع است")
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismissing runs the dismiss listeners, which release lock and the dialog references.
        dialogEducation?.dismiss()
        bottomSheetPrivacyPolicy?.dismiss()
    }
}
