/*
 * Declares the method Hilt calls to fill a ReceiptDashboardFragment's injected fields.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard;

public interface ReceiptDashboardFragment_GeneratedInjector {
  void injectReceiptDashboardFragment(ReceiptDashboardFragment receiptDashboardFragment);
}
