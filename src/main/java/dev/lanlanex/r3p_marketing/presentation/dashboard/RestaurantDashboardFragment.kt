/*
 * Shows the list of invited restaurants from dashboard data held by a view model scoped to the
 * host activity. When the view is created, it asks the base fragment to check connectivity and
 * fetches the dashboard unless a successful result is already held. It then attaches the adapter
 * and starts observing. The observer switches between a shimmer placeholder, the list and an
 * empty-result text for the Loading, Success or Failure state. Connectivity changes refetch on
 * reconnect and show an error when the connection is lost.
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
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dev.lanlanex.r3p_marketing.R
import dev.lanlanex.r3p_marketing.databinding.FragmentRestaurantDashboardBinding
import dev.lanlanex.r3p_marketing.presentation.dashboard.adapter.RestaurantDashboardAdapter
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import dev.lanlanex.r3p_marketing.utils.openSettingDataMobile
import dev.lanlanex.r3p_marketing.utils.showCustomSnackBar
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class RestaurantDashboardFragment :
    Hilt_RestaurantDashboardFragment<FragmentRestaurantDashboardBinding>() {

    @Inject
    lateinit var restaurantDashboardAdapter: RestaurantDashboardAdapter

    /**
     * Because the view model belongs to the host activity, the fetched dashboard outlives this
     * fragment's view, so the Success checks below skip a repeat request when the view is rebuilt.
     */
    internal val dashboardViewModel: DashboardViewModel by activityViewModels()

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentRestaurantDashboardBinding
        get() = FragmentRestaurantDashboardBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            checkInternetAndRun(
                onAvailable = {
                    if (dashboardViewModel.userDashboard.value !is NetworkResultWithLoading.Success) {
                        dashboardViewModel.getUserDataDashboard()
                    }
                },
                onLost = { openSettingDataMobile(requireContext()) }
            )
            // The adapter is set on the recycler view before observing starts, so the first
            // Success result is submitted to an adapter that is already attached.
            initRecyclerViews()
            observeViewModel()
        }
    }

    private fun initRecyclerViews() {
        binding.rvRestaurant.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = restaurantDashboardAdapter
        }
    }


    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns to that state; collectLatest cancels handling of an older state when a newer
            // one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dashboardViewModel.userDashboard.collectLatest {
                    when (it) {
                        is NetworkResultWithLoading.Failure -> {
                            // Only the shimmer animation stops here; the visibility of the
                            // placeholder, list and empty text stays as the previous state set it.
                            binding.shimmerRestaurantDashboard.hideShimmer()
                            showCustomSnackBar(
                                binding.root,
                                it.errorMessage.toString(),
                                R.drawable.ic_info
                            )
                        }

                        NetworkResultWithLoading.Loading -> {
                            binding.shimmerRestaurantDashboard.visibility = View.VISIBLE
                            binding.shimmerRestaurantDashboard.showShimmer(true)
                            binding.rvRestaurant.visibility = View.GONE
                            binding.tvEmptyResult.visibility = View.GONE
                        }

                        is NetworkResultWithLoading.Success -> {
                            val restaurantList = it.data.result?.invitedRestaurants
                            // A null result, a null invitedRestaurants or an empty list all go to
                            // the empty-result branch; for example, result = null gives
                            // restaurantList = null.
                            if (!restaurantList.isNullOrEmpty()) {
                                // The placeholder is swapped for the list in the submitList
                                // callback, after the adapter has taken the new list.
                                restaurantDashboardAdapter.submitList(restaurantList) {
                                    binding.shimmerRestaurantDashboard.visibility = View.GONE
                                    binding.shimmerRestaurantDashboard.hideShimmer()
                                    binding.rvRestaurant.visibility = View.VISIBLE
                                }
                            } else {
                                binding.shimmerRestaurantDashboard.visibility = View.GONE
                                binding.shimmerRestaurantDashboard.hideShimmer()
                                binding.tvEmptyResult.visibility = View.VISIBLE
                            }
                        }

                        // A null state changes no views.
                        null -> Unit
                    }
                }
            }
        }
    }

    override fun onInternetStatusChanged(isConnected: Boolean) {
        super.onInternetStatusChanged(isConnected)
        // On reconnect, the same Success check as in onViewCreated avoids refetching data that is
        // already loaded.
        if (isConnected) {
            if (dashboardViewModel.userDashboard.value !is NetworkResultWithLoading.Success) {
                dashboardViewModel.getUserDataDashboard()
            }
        } else {
            showErrorMessage("اتصال اینترنت قطع است")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
