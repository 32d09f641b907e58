/*
 * Builds the navigation action from the dashboard to the wallet destination and packs the given
 * shabaNumber string into a new Bundle each time arguments is read.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import dev.lanlanex.r3p_marketing.R

class DashboardFragmentDirections private constructor() {
  /**
   * Being a private data class, it reaches callers only as NavDirections from the companion
   * factory, and two instances are equal when their shabaNumber values match.
   */
  private data class ActionDashboardFragmentToWalletFragment(
    public val shabaNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_walletFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("shabaNumber", this.shabaNumber)
        return result
      }
  }

  public companion object {
    public fun actionDashboardFragmentToWalletFragment(shabaNumber: String): NavDirections =
        ActionDashboardFragmentToWalletFragment(shabaNumber)
  }
}
