/*
 * Declares the method Hilt calls to fill a RestaurantDashboardFragment's injected fields.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard;

public interface RestaurantDashboardFragment_GeneratedInjector {
  void injectRestaurantDashboardFragment(RestaurantDashboardFragment restaurantDashboardFragment);
}
