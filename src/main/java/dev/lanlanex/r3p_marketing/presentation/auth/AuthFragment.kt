package dev.lanlanex.r3p_marketing.presentation.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import dev.lanlanex.r3p_marketing.databinding.FragmentAuthBinding
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment

/**
 * Hosts auth_nav_graph in its own NavHostFragment, so the auth steps have a separate back stack
 * from the main graph.
 */
@AndroidEntryPoint(BaseFragment::class)
class AuthFragment : Hilt_AuthFragment<FragmentAuthBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAuthBinding
        get() = FragmentAuthBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            val authNavController =
                binding.fragmentContainerViewAuth.getFragment<NavHostFragment>().navController
            // On the first auth step there is nothing to go back to, so the app is closed.
            if (!authNavController.navigateUp()) requireActivity().finish()
        }
    }
}
