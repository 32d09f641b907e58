/*
 * Declares a single method through which an AuthFragment receives its injected dependencies.
 */
package dev.lanlanex.r3p_marketing.presentation.auth;

public interface AuthFragment_GeneratedInjector {
  void injectAuthFragment(AuthFragment authFragment);
}
