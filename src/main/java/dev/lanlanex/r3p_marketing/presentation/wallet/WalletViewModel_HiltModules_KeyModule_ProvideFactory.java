/*
 * Supplies KeyModule's boolean flag for WalletViewModel to Dagger through one shared factory
 * object.
 */
package dev.lanlanex.r3p_marketing.presentation.wallet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result so it fits Factory<Boolean>.
    return provide();
  }

  public static WalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when create first touches this class; JVM class initialization makes that
  // thread-safe.
  private static final class InstanceHolder {
    static final WalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
