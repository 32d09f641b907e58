/*
 * Creates GetDataDashboardUseCase instances for Dagger from a stored provider of
 * DashboardRepository: get pulls a repository from the provider and hands it to newInstance, which
 * calls the constructor.
 */
package dev.lanlanex.r3p_marketing.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.DashboardRepository;

public final class GetDataDashboardUseCase_Factory implements Factory<GetDataDashboardUseCase> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private GetDataDashboardUseCase_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public GetDataDashboardUseCase get() {
    // Every call returns a new use case; whether the repository is shared is up to the provider.
    return newInstance(dashboardRepositoryProvider.get());
  }

  public static GetDataDashboardUseCase_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new GetDataDashboardUseCase_Factory(dashboardRepositoryProvider);
  }

  public static GetDataDashboardUseCase newInstance(
      DashboardRepository dashboardRepository) {
    return new GetDataDashboardUseCase(dashboardRepository);
  }
}
