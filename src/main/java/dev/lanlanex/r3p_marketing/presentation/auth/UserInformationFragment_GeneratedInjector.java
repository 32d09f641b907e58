/*
 * Declares a single method through which a UserInformationFragment receives its injected
 * dependencies.
 */
package dev.lanlanex.r3p_marketing.presentation.auth;

public interface UserInformationFragment_GeneratedInjector {
  void injectUserInformationFragment(UserInformationFragment userInformationFragment);
}
