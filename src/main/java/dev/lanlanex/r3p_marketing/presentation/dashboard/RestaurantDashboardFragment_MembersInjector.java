/*
 * Fills the injected fields of a RestaurantDashboardFragment that already exists. create stores
 * three providers, and injectMembers takes one value from each. It writes the data store and
 * connectivity observer through the base fragment's injector, then sets the fragment's own
 * restaurant adapter field. The static injectRestaurantDashboardAdapter method lets other code set
 * only the adapter.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository;
import dev.lanlanex.r3p_marketing.presentation.dashboard.adapter.RestaurantDashboardAdapter;
import dev.lanlanex.r3p_marketing.utils.ConnectivityObserver;
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment_MembersInjector;

public final class RestaurantDashboardFragment_MembersInjector implements MembersInjector<RestaurantDashboardFragment> {
  private final Provider<DataStoreRepository> dataStoreProvider;

  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  private final Provider<RestaurantDashboardAdapter> restaurantDashboardAdapterProvider;

  private RestaurantDashboardFragment_MembersInjector(
      Provider<DataStoreRepository> dataStoreProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider,
      Provider<RestaurantDashboardAdapter> restaurantDashboardAdapterProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
    this.restaurantDashboardAdapterProvider = restaurantDashboardAdapterProvider;
  }

  @Override
  public void injectMembers(RestaurantDashboardFragment instance) {
    // Inherited fields are set through the base fragment's injector rather than being written
    // here, so this class assigns only the fragment's own field.
    BaseFragment_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
    BaseFragment_MembersInjector.injectConnectivityObserver(instance, connectivityObserverProvider.get());
    // The providers are asked again on every injectMembers call, so a recreated fragment gets
    // whatever each provider returns at that moment.
    injectRestaurantDashboardAdapter(instance, restaurantDashboardAdapterProvider.get());
  }

  public static MembersInjector<RestaurantDashboardFragment> create(
      Provider<DataStoreRepository> dataStoreProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider,
      Provider<RestaurantDashboardAdapter> restaurantDashboardAdapterProvider) {
    return new RestaurantDashboardFragment_MembersInjector(dataStoreProvider, connectivityObserverProvider, restaurantDashboardAdapterProvider);
  }

  public static void injectRestaurantDashboardAdapter(RestaurantDashboardFragment instance,
      RestaurantDashboardAdapter restaurantDashboardAdapter) {
    // This is a direct field write, so the field must stay non-private and should not be read
    // before injection runs.
    instance.restaurantDashboardAdapter = restaurantDashboardAdapter;
  }
}
