/*
 * Builds DashboardViewModel objects for Dagger from three use cases. create stores one provider
 * per use case, and each get call asks every provider for a value in constructor order, then hands
 * the values to newInstance. newInstance calls the constructor directly, so code that already
 * holds the three use cases can skip the providers.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.usecase.GetDataDashboardUseCase;
import dev.lanlanex.r3p_marketing.domain.usecase.GetDataReceiptsUseCase;
import dev.lanlanex.r3p_marketing.domain.usecase.GetUserInfoUseCase;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * The providers are only stored here and are not read until get, so no use case is resolved
   * before a view model is requested.
   */
  private final Provider<GetDataDashboardUseCase> getDataDashboardUseCaseProvider;

  private final Provider<GetDataReceiptsUseCase> getDataReceiptsUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private DashboardViewModel_Factory(
      Provider<GetDataDashboardUseCase> getDataDashboardUseCaseProvider,
      Provider<GetDataReceiptsUseCase> getDataReceiptsUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getDataDashboardUseCaseProvider = getDataDashboardUseCaseProvider;
    this.getDataReceiptsUseCaseProvider = getDataReceiptsUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Every call asks all three providers again, so whether two view models share a use case
    // depends on how each provider is scoped.
    return newInstance(getDataDashboardUseCaseProvider.get(), getDataReceiptsUseCaseProvider.get(), getUserInfoUseCaseProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<GetDataDashboardUseCase> getDataDashboardUseCaseProvider,
      Provider<GetDataReceiptsUseCase> getDataReceiptsUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new DashboardViewModel_Factory(getDataDashboardUseCaseProvider, getDataReceiptsUseCaseProvider, getUserInfoUseCaseProvider);
  }

  /**
   * Argument order must match the DashboardViewModel constructor, since the values are passed
   * straight through.
   */
  public static DashboardViewModel newInstance(GetDataDashboardUseCase getDataDashboardUseCase,
      GetDataReceiptsUseCase getDataReceiptsUseCase, GetUserInfoUseCase getUserInfoUseCase) {
    return new DashboardViewModel(getDataDashboardUseCase, getDataReceiptsUseCase, getUserInfoUseCase);
  }
}
