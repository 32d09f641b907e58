/*
 * Builds HomeViewModel objects for Dagger from a user-info use case and the data store repository.
 * create stores the two providers, and each get call asks both providers for a value, then hands
 * them to newInstance. newInstance calls the constructor directly for callers that already hold
 * the dependencies.
 */
package dev.lanlanex.r3p_marketing.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository;
import dev.lanlanex.r3p_marketing.domain.usecase.GetUserInfoUseCase;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private HomeViewModel_Factory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both providers are asked again on every call, so whether view models share these objects
    // depends on the providers' scoping.
    return newInstance(getUserInfoUseCaseProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new HomeViewModel_Factory(getUserInfoUseCaseProvider, dataStoreRepositoryProvider);
  }

  public static HomeViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      DataStoreRepository dataStoreRepository) {
    return new HomeViewModel(getUserInfoUseCase, dataStoreRepository);
  }
}
