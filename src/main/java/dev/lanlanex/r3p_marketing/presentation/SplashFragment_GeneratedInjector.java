/*
 * Declares a single method through which a SplashFragment receives its injected dependencies.
 */
package dev.lanlanex.r3p_marketing.presentation;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
