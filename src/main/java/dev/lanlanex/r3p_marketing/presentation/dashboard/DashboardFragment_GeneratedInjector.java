/*
 * Declares the method Hilt calls to fill a DashboardFragment's injected fields.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
