/*
 * Fills the injected fields of a ReceiptDashboardFragment that already exists. create stores three
 * providers, and injectMembers takes one value from each. It writes the data store and
 * connectivity observer through the base fragment's injector, then sets the fragment's own adapter
 * field. The static injectReceiptDashboardAdapter method lets other code set only the adapter.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository;
import dev.lanlanex.r3p_marketing.presentation.dashboard.adapter.ReceiptDashboardAdapter;
import dev.lanlanex.r3p_marketing.utils.ConnectivityObserver;
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment_MembersInjector;

public final class ReceiptDashboardFragment_MembersInjector implements MembersInjector<ReceiptDashboardFragment> {
  private final Provider<DataStoreRepository> dataStoreProvider;

  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  private final Provider<ReceiptDashboardAdapter> receiptDashboardAdapterProvider;

  private ReceiptDashboardFragment_MembersInjector(Provider<DataStoreRepository> dataStoreProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider,
      Provider<ReceiptDashboardAdapter> receiptDashboardAdapterProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
    this.receiptDashboardAdapterProvider = receiptDashboardAdapterProvider;
  }

  @Override
  public void injectMembers(ReceiptDashboardFragment instance) {
    // Inherited fields are set through the base fragment's injector rather than being written
    // here, so this class assigns only the fragment's own field.
    BaseFragment_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
    BaseFragment_MembersInjector.injectConnectivityObserver(instance, connectivityObserverProvider.get());
    // The providers are asked again on every injectMembers call, so a recreated fragment gets
    // whatever each provider returns at that moment.
    injectReceiptDashboardAdapter(instance, receiptDashboardAdapterProvider.get());
  }

  public static MembersInjector<ReceiptDashboardFragment> create(
      Provider<DataStoreRepository> dataStoreProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider,
      Provider<ReceiptDashboardAdapter> receiptDashboardAdapterProvider) {
    return new ReceiptDashboardFragment_MembersInjector(dataStoreProvider, connectivityObserverProvider, receiptDashboardAdapterProvider);
  }

  public static void injectReceiptDashboardAdapter(ReceiptDashboardFragment instance,
      ReceiptDashboardAdapter receiptDashboardAdapter) {
    // This is a direct field write, so the field must stay non-private and should not be read
    // before injection runs.
    instance.receiptDashboardAdapter = receiptDashboardAdapter;
  }
}
