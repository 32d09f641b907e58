/*
 * Declares the method a component calls to fill a WalletFragment's dependencies.
 */
package dev.lanlanex.r3p_marketing.presentation.wallet;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment WalletFragment);
}
