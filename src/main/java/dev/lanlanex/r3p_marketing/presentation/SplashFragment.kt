/*
 * Shows a shimmering splash screen, then after a fixed wait opens the auth or home screen
 * depending on whether a stored user token is present. The binding is inflated through
 * bindingInflater, and a view-lifecycle coroutine reads the token flow and picks an action from
 * SplashFragmentDirections.
 */
package dev.lanlanex.r3p_marketing.presentation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.facebook.shimmer.Shimmer
import dagger.hilt.android.AndroidEntryPoint
import dev.lanlanex.r3p_marketing.databinding.FragmentSplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding
        get() = FragmentSplashBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)

        // Each 1500 ms sweep moves left to right, dimming the view from full opacity to 0.4 at the
        // highlight.
        val shimmer = Shimmer.AlphaHighlightBuilder()
            .setDuration(1500)
            .setBaseAlpha(1f)
            .setHighlightAlpha(0.4f)
            .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
            .build()

        binding.shimmerViewContainer.setShimmer(shimmer)
        binding.shimmerViewContainer.startShimmer()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it stops when the view
            // stops and restarts afterwards, so the wait begins again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Route to auth when no token is stored, otherwise to home
                dataStore.userToken.collectLatest {
                    Log.d("SplashFragment", "onViewCreated: ${!it.isNullOrEmpty()}")
                    // collectLatest cancels a running delay when a new token value arrives, so
                    // only the latest value navigates.
                    if (it.isNullOrEmpty()) {

                        delay(1500)
                        // The fragment may be detached once the delay ends.
                        if (isAdded) {
                            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToAuthFragment())
                        }
                    } else {

                        delay(1500)
                        if (isAdded) {
                            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToHomeFragment())
                        }
                    }

                }
            }
        }


    }


}
