/*
 * Supplies the base URL string, which NetworkModule derives from a KeyStoreManager drawn from the
 * provider on each get.
 */
package dev.lanlanex.r3p_marketing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.utils.KeyStoreManager;

public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  private final Provider<KeyStoreManager> keyStoreManagerProvider;

  private NetworkModule_ProvideBaseUrlFactory(Provider<KeyStoreManager> keyStoreManagerProvider) {
    this.keyStoreManagerProvider = keyStoreManagerProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl(keyStoreManagerProvider.get());
  }

  public static NetworkModule_ProvideBaseUrlFactory create(
      Provider<KeyStoreManager> keyStoreManagerProvider) {
    return new NetworkModule_ProvideBaseUrlFactory(keyStoreManagerProvider);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, so a null URL fails here with
   * NullPointerException instead of reaching whatever consumes the string.
   */
  public static String provideBaseUrl(KeyStoreManager keyStoreManager) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseUrl(keyStoreManager));
  }
}
