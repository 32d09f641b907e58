/*
 * Declares the method a component calls to fill a ProfileFragment's dependencies.
 */
package dev.lanlanex.r3p_marketing.presentation.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment ProfileFragment);
}
