/*
 * Supplies GetDataReceiptsUseCase objects to Dagger; the factory keeps a DashboardRepository
 * provider, and get resolves it and passes the result through newInstance to the constructor.
 */
package dev.lanlanex.r3p_marketing.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.DashboardRepository;

public final class GetDataReceiptsUseCase_Factory implements Factory<GetDataReceiptsUseCase> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private GetDataReceiptsUseCase_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public GetDataReceiptsUseCase get() {
    return newInstance(dashboardRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this static method is the way to obtain a factory around a
   * provider.
   */
  public static GetDataReceiptsUseCase_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new GetDataReceiptsUseCase_Factory(dashboardRepositoryProvider);
  }

  public static GetDataReceiptsUseCase newInstance(
      DashboardRepository dashboardRepository) {
    return new GetDataReceiptsUseCase(dashboardRepository);
  }
}
