/*
 * Builds DashboardRepository objects for Dagger by calling its constructor with a DashboardService
 * taken from the provider.
 */
package dev.lanlanex.r3p_marketing.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.data.api.service.DashboardService;

/**
 * A {@link Factory} for creating {@link DashboardRepository} instances.
 *
 * <p>This factory is responsible for injecting dependencies into the
 * {@link DashboardRepository} constructor.
 */
public final class DashboardRepository_Factory implements Factory<DashboardRepository> {
  private final Provider<DashboardService> dashboardServiceProvider;

  private DashboardRepository_Factory(Provider<DashboardService> dashboardServiceProvider) {
    this.dashboardServiceProvider = dashboardServiceProvider;
  }

  @Override
  public DashboardRepository get() {
    // The service is fetched on each get, so every call here constructs a separate repository.
    return newInstance(dashboardServiceProvider.get());
  }

  public static DashboardRepository_Factory create(
      Provider<DashboardService> dashboardServiceProvider) {
    return new DashboardRepository_Factory(dashboardServiceProvider);
  }

  /**
   * newInstance calls the constructor directly and applies no null check, unlike the module-backed
   * factories, since a constructor result is never null.
   */
  public static DashboardRepository newInstance(DashboardService dashboardService) {
    return new DashboardRepository(dashboardService);
  }
}
