/*
 * Declares a single method through which a LoginFragment receives its injected dependencies.
 */
package dev.lanlanex.r3p_marketing.presentation.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
