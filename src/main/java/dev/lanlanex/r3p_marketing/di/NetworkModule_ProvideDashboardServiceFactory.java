/*
 * Supplies the DashboardService by handing a Retrofit instance, fetched from its provider on each
 * get, to NetworkModule.
 */
package dev.lanlanex.r3p_marketing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.data.api.service.DashboardService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDashboardServiceFactory implements Factory<DashboardService> {
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideDashboardServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardService get() {
    // The factory holds no Retrofit itself, so whether the same one comes back each time depends
    // on how its provider is bound.
    return provideDashboardService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDashboardServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDashboardServiceFactory(retrofitProvider);
  }

  public static DashboardService provideDashboardService(Retrofit retrofit) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDashboardService(retrofit));
  }
}
