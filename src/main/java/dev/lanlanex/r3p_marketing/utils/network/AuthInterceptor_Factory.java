/*
 * Builds AuthInterceptor instances for Dagger from a DataStoreRepository provider. create() wraps
 * the provider in a factory, and get() pulls a repository from it on each call and passes it to
 * newInstance, so every get() constructs a new interceptor.
 */
package dev.lanlanex.r3p_marketing.utils.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private AuthInterceptor_Factory(Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The repository is fetched on each call, so whether interceptors share one depends on the
    // provider's scope.
    return newInstance(dataStoreRepositoryProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new AuthInterceptor_Factory(dataStoreRepositoryProvider);
  }

  public static AuthInterceptor newInstance(DataStoreRepository dataStoreRepository) {
    return new AuthInterceptor(dataStoreRepository);
  }
}
