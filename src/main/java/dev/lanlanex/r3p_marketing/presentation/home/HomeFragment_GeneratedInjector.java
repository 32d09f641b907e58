/*
 * Declares the method Hilt calls to fill a HomeFragment's injected fields.
 */
package dev.lanlanex.r3p_marketing.presentation.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
