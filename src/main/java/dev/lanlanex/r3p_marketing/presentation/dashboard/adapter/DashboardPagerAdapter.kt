/*
 * Supplies a ViewPager2 with two dashboard pages, the restaurant dashboard at position 0 and the
 * receipt dashboard at position 1, each built new when the pager asks for it.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import dev.lanlanex.r3p_marketing.presentation.dashboard.ReceiptDashboardFragment
import dev.lanlanex.r3p_marketing.presentation.dashboard.RestaurantDashboardFragment

class DashboardPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 yields a plain empty Fragment.
        return when (position) {
            0 -> RestaurantDashboardFragment()
            1 -> ReceiptDashboardFragment()
            else -> Fragment()
        }
    }
}
