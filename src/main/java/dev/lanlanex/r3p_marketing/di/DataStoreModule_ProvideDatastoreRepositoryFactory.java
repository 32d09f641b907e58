/*
 * Supplies the DataStoreRepository binding through DataStoreModule, which receives a Context and a
 * KeyStoreManager taken from two providers.
 */
package dev.lanlanex.r3p_marketing.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository;
import dev.lanlanex.r3p_marketing.utils.KeyStoreManager;

public final class DataStoreModule_ProvideDatastoreRepositoryFactory implements Factory<DataStoreRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyStoreManager> keyStoreManagerProvider;

  private DataStoreModule_ProvideDatastoreRepositoryFactory(Provider<Context> contextProvider,
      Provider<KeyStoreManager> keyStoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.keyStoreManagerProvider = keyStoreManagerProvider;
  }

  @Override
  public DataStoreRepository get() {
    // Both providers are resolved on each call, Context first, and their values are passed in that
    // order to the static method.
    return provideDatastoreRepository(contextProvider.get(), keyStoreManagerProvider.get());
  }

  /**
   * The constructor is private, so instances come only from create, while callers with both values
   * in hand can call provideDatastoreRepository without a factory.
   */
  public static DataStoreModule_ProvideDatastoreRepositoryFactory create(
      Provider<Context> contextProvider, Provider<KeyStoreManager> keyStoreManagerProvider) {
    return new DataStoreModule_ProvideDatastoreRepositoryFactory(contextProvider, keyStoreManagerProvider);
  }

  public static DataStoreRepository provideDatastoreRepository(Context context,
      KeyStoreManager keyStoreManager) {
    // A null from the module becomes a NullPointerException here rather than a null repository.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDatastoreRepository(context, keyStoreManager));
  }
}
