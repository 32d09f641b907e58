/*
 * Declares a single method through which a VerifyPhoneNumberFragment receives its injected
 * dependencies.
 */
package dev.lanlanex.r3p_marketing.presentation.auth;

public interface VerifyPhoneNumberFragment_GeneratedInjector {
  void injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment verifyPhoneNumberFragment);
}
