package dev.lanlanex.r3p_marketing.presentation.wallet

import android.content.Context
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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import dev.lanlanex.r3p_marketing.R
import dev.lanlanex.r3p_marketing.data.api.model.BodyRequestWithdrawal
import dev.lanlanex.r3p_marketing.databinding.BottomSheetNewRequestBinding
import dev.lanlanex.r3p_marketing.databinding.FragmentWalletBinding
import dev.lanlanex.r3p_marketing.presentation.wallet.adapter.RequestAdapter
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import dev.lanlanex.r3p_marketing.utils.openSettingDataMobile
import dev.lanlanex.r3p_marketing.utils.showCustomSnackBar
import dev.lanlanex.r3p_marketing.utils.validateField
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class WalletFragment : Hilt_WalletFragment<FragmentWalletBinding>() {

    @Inject
    lateinit var requestAdapter: RequestAdapter

    private val walletViewModel: WalletViewModel by viewModels()
    private val args: WalletFragmentArgs by navArgs()

    private var bindingBottomSheetNewRequest: BottomSheetNewRequestBinding? = null
    private var bottomSheetNewRequest: BottomSheetDialog? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletBinding
        get() = FragmentWalletBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            checkInternetAndRun({
                if (walletViewModel.userRequests.value.data == null) {
                    walletViewModel.getUserDataRequest()
                }
            }, { openSettingDataMobile(requireContext()) })

            swipeRefresh.setOnRefreshListener {
                checkInternetAndRun({
                    walletViewModel.getUserDataRequest()
                }, { openSettingDataMobile(requireContext()) })
            }

            rvRequests.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvRequests.adapter = requestAdapter
            rvRequests.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!recyclerView.canScrollVertically(1)) loadNextPage()
                }
            })

            btnBack.setOnClickListener {
                findNavController().popBackStack()
            }

            btnRequest.setOnClickListener {
                showBottomSheetNewRequest(requireContext())
            }
        }

        observeViewModel()
    }

    private fun walletAmount(): Long? =
        walletViewModel.userRequests.value.data?.result?.wallet?.toLongOrNull()

    private fun loadNextPage() {
        val state = walletViewModel.userRequests.value
        val result = state.data?.result ?: return
        val page = result.page ?: return
        val totalPages = result.totalPages ?: return
        if (page < totalPages && !state.loading && !state.loadingPaging) {
            walletViewModel.getUserDataRequest(page = (page + 1).toString(), isLoadingPage = true)
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                walletViewModel.userRequests.collectLatest { state ->
                    binding.apply {
                        val isLoading = state.loading
                        shimmerRequests.isVisible = isLoading
                        if (isLoading) shimmerRequests.showShimmer(true) else shimmerRequests.hideShimmer()
                        progressLoadPage.isVisible = state.loadingPaging
                        if (!isLoading) swipeRefresh.isRefreshing = false

                        val result = state.data?.result
                        if (result != null) {
                            tvAmount.text = String.format("%,d", result.wallet?.toLongOrNull())
                            requestAdapter.submitList(result.withdrawalRequests)
                        }
                        val isEmpty = result?.withdrawalRequests.isNullOrEmpty()
                        rvRequests.isVisible = !isLoading && !isEmpty
                        tvEmptyResult.isVisible = !isLoading && result != null && isEmpty

                        if (state.errorMessage.isNotEmpty()) {
                            showCustomSnackBar(root, state.errorMessage, R.drawable.ic_info)
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                walletViewModel.newRequest.collectLatest { response ->
                    val sheet = bindingBottomSheetNewRequest
                    when (response) {
                        is NetworkResultWithLoading.Loading -> {
                            sheet?.progressRequest?.isVisible = true
                            sheet?.btnConfirmation?.isEnabled = false
                        }

                        is NetworkResultWithLoading.Success -> {
                            bottomSheetNewRequest?.dismiss()
                            showCustomSnackBar(binding.root, "درخواست شما ثبت شد", R.drawable.ic_selected)
                            walletViewModel.getUserDataRequest()
                        }

                        is NetworkResultWithLoading.Failure -> {
                            if (sheet != null) {
                                sheet.progressRequest.isVisible = false
                                sheet.btnConfirmation.isEnabled = true
                                sheet.txtShowInvalidAmount.text = response.errorMessage.toString()
                                sheet.txtShowInvalidAmount.isVisible = true
                            } else {
                                showCustomSnackBar(binding.root, response.errorMessage.toString(), R.drawable.ic_info)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showBottomSheetNewRequest(context: Context) {
        if (bottomSheetNewRequest != null) return
        bindingBottomSheetNewRequest = BottomSheetNewRequestBinding.inflate(LayoutInflater.from(context))
        bottomSheetNewRequest = BottomSheetDialog(context)
        bottomSheetNewRequest?.apply {
            setContentView(bindingBottomSheetNewRequest!!.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        bindingBottomSheetNewRequest?.apply {
            tvShabaNumber.text = args.shabaNumber

            btnAllAmount.setOnClickListener {
                edtAmount.setText(walletAmount()?.toString().orEmpty())
            }

            btnConfirmation.setOnClickListener {
                val wallet = walletAmount() ?: 0L
                val isValidAmount = validateField(
                    edtAmount.text?.toString(),
                    txtShowInvalidAmount,
                    "لطفا مبلغ را وارد نمائید",
                    { input -> (input.trim().toLongOrNull() ?: Long.MAX_VALUE) <= wallet },
                    "مبلغ وارد شده بیشتر از موجودی است"
                )
                if (isValidAmount) {
                    checkInternetAndRun({
                        walletViewModel.postNewRequest(
                            BodyRequestWithdrawal(edtAmount.text?.toString()?.trim()?.toLongOrNull())
                        )
                    }, { openSettingDataMobile(requireContext()) })
                }
            }

            btnBack.setOnClickListener {
                bottomSheetNewRequest?.dismiss()
            }
        }

        bottomSheetNewRequest?.show()
        bottomSheetNewRequest?.setOnDismissListener {
            bindingBottomSheetNewRequest = null
            bottomSheetNewRequest = null
        }
    }

    override fun onInternetStatusChanged(isConnected: Boolean) {
        super.onInternetStatusChanged(isConnected)
        if (isConnected) {
            if (walletViewModel.userRequests.value.data == null) {
                walletViewModel.getUserDataRequest()
            }
        } else {
            showErrorMessage("اتصال اینترنت قطع است")
        }
    }

    override fun onStop() {
        super.onStop()
        // The dismiss listener clears the sheet references.
        bottomSheetNewRequest?.dismiss()
    }
}
