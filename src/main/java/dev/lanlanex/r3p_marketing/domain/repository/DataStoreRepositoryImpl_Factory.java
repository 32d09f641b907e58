/*
 * Builds DataStoreRepositoryImpl objects for Dagger, passing a Context and a KeyStoreManager from
 * two providers to its constructor.
 */
package dev.lanlanex.r3p_marketing.domain.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.utils.KeyStoreManager;

public final class DataStoreRepositoryImpl_Factory implements Factory<DataStoreRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyStoreManager> keyStoreManagerProvider;

  private DataStoreRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<KeyStoreManager> keyStoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.keyStoreManagerProvider = keyStoreManagerProvider;
  }

  @Override
  public DataStoreRepositoryImpl get() {
    // Both providers are resolved per call, Context first, and each call yields a new repository
    // object.
    return newInstance(contextProvider.get(), keyStoreManagerProvider.get());
  }

  public static DataStoreRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<KeyStoreManager> keyStoreManagerProvider) {
    return new DataStoreRepositoryImpl_Factory(contextProvider, keyStoreManagerProvider);
  }

  public static DataStoreRepositoryImpl newInstance(Context context,
      KeyStoreManager keyStoreManager) {
    // Unlike DataStoreModule_ProvideDatastoreRepositoryFactory, this constructs the implementation
    // type directly rather than asking a module, so no null check is needed.
    return new DataStoreRepositoryImpl(context, keyStoreManager);
  }
}
