/*
 * Shows the signed-in user's receipts in a vertical list, using a receipts state shared with the
 * host activity's DashboardViewModel. When the view is created it asks for receipts unless a
 * successful result is already held. A lifecycle-bound collector then switches between a shimmer
 * placeholder, the filled list, an empty-result text and an error snackbar. A reconnect repeats
 * the same fetch check, and a disconnect shows an error message.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dev.lanlanex.r3p_marketing.R
import dev.lanlanex.r3p_marketing.databinding.FragmentReceiptDashboardBinding
import dev.lanlanex.r3p_marketing.presentation.dashboard.adapter.ReceiptDashboardAdapter
import dev.lanlanex.r3p_marketing.utils.openSettingDataMobile
import dev.lanlanex.r3p_marketing.utils.showCustomSnackBar
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ReceiptDashboardFragment : Hilt_ReceiptDashboardFragment<FragmentReceiptDashboardBinding>() {
    /**
     * Scoped to the activity, so receipts already loaded stay available when this fragment's view
     * is recreated, which is what the Success checks below rely on.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    @Inject
    lateinit var receiptDashboardAdapter: ReceiptDashboardAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReceiptDashboardBinding
        get() = FragmentReceiptDashboardBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            checkInternetAndRun({
                // A Success state already holds the list, so fetching again is skipped; any other
                // state, including null, starts a new request.
                if (dashboardViewModel.userReceipts.value !is NetworkResultWithLoading.Success) {
                    dashboardViewModel.getUserDataReceipts()
                }
            }) { openSettingDataMobile(requireContext()) }
        }

        initRecyclerViews()
        observeViewModel()
    }

    private fun initRecyclerViews() {
        binding.rvReceipt.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = receiptDashboardAdapter
        }
    }

    private fun observeViewModel() {
        // Tied to the view's lifecycle rather than the fragment's, so the collector cannot touch
        // the binding after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so no UI updates happen while it is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an earlier state if a newer one arrives before
                // it finishes.
                dashboardViewModel.userReceipts.collectLatest { state ->
                    when (state) {
                        is NetworkResultWithLoading.Loading -> {
                            binding.shimmerReceiptDashboard.apply {
                                visibility = View.VISIBLE
                                showShimmer(true)
                            }
                            binding.rvReceipt.visibility = View.GONE
                            binding.tvEmptyResult.visibility = View.GONE
                        }

                        is NetworkResultWithLoading.Success -> {
                            state.data.result.let { result ->
                                if (!result.isNullOrEmpty()) {
                                    // The callback runs after the adapter has committed the new
                                    // list, so the shimmer is swapped for the list only once the
                                    // rows are ready.
                                    receiptDashboardAdapter.submitList(result) {
                                        binding.shimmerReceiptDashboard.apply {
                                            visibility = View.GONE
                                            hideShimmer()
                                        }
                                        binding.rvReceipt.visibility = View.VISIBLE
                                    }
                                } else {
                                    binding.shimmerReceiptDashboard.apply {
                                        visibility = View.GONE
                                        hideShimmer()
                                    }
                                    // A null or empty result shows the empty text; the list's
                                    // visibility is left unchanged here.
                                    binding.tvEmptyResult.visibility = View.VISIBLE
                                }
                            }
                        }

                        is NetworkResultWithLoading.Failure -> {
                            // Only the shimmer animation stops here; no view's visibility is
                            // changed.
                            binding.shimmerReceiptDashboard.hideShimmer()
                            showCustomSnackBar(binding.root, state.errorMessage.toString(), R.drawable.ic_info)
                        }

                        // A null state makes no change to the views.
                        null -> {}
                    }
                }
            }
        }
    }

    override fun onInternetStatusChanged(isConnected: Boolean) {
        super.onInternetStatusChanged(isConnected)
        if (isConnected) {
            // Same check as on view creation, so a reconnect does not reload receipts that were
            // already loaded.
            if (dashboardViewModel.userReceipts.value !is NetworkResultWithLoading.Success) {
                dashboardViewModel.getUserDataReceipts()
            }
        } else {
            showErrorMessage("اتصال اینترنت قطع است")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
