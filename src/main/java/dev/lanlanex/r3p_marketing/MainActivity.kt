package dev.lanlanex.r3p_marketing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import dev.lanlanex.r3p_marketing.databinding.ActivityMainBinding
import dev.lanlanex.r3p_marketing.utils.ErrorDisplay

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), ErrorDisplay {

    private lateinit var binding: ActivityMainBinding

    /**
     * The bottom navigation items in order; the bar shows only on these destinations.
     */
    private val bottomDestinations = listOf(R.id.homeFragment, R.id.dashboardFragment, R.id.profileFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        binding.bottomNavigation.onItemSelected = { index ->
            navController.navigate(bottomDestinations[index], null, navOptions {
                popUpTo(R.id.homeFragment)
                launchSingleTop = true
            })
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val index = bottomDestinations.indexOf(destination.id)
            binding.containerBottomNavigation.isVisible = index >= 0
            if (index >= 0) binding.bottomNavigation.setSelectedIndex(index)
        }
    }

    override fun showErrorMessage(message: String) {
        binding.txtError.text = message
        binding.layoutError.isVisible = true
    }

    override fun hideErrorMessage() {
        binding.layoutError.isVisible = false
    }
}
