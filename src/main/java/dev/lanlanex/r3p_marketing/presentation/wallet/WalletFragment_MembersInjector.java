/*
 * Fills a WalletFragment's injected fields from three providers. injectMembers sets the two fields
 * declared on BaseFragment through BaseFragment_MembersInjector's static helpers, then sets the
 * fragment's own requestAdapter. Each call asks every provider for one value, so whether objects
 * are shared across fragments depends on how those providers are scoped.
 */
package dev.lanlanex.r3p_marketing.presentation.wallet;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository;
import dev.lanlanex.r3p_marketing.presentation.wallet.adapter.RequestAdapter;
import dev.lanlanex.r3p_marketing.utils.ConnectivityObserver;
import dev.lanlanex.r3p_marketing.utils.base.BaseFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<DataStoreRepository> dataStoreProvider;

  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  private final Provider<RequestAdapter> requestAdapterProvider;

  // Private; instances come only from create, which hands back the MembersInjector interface type.
  private WalletFragment_MembersInjector(Provider<DataStoreRepository> dataStoreProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider,
      Provider<RequestAdapter> requestAdapterProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
    this.requestAdapterProvider = requestAdapterProvider;
  }

  public static MembersInjector<WalletFragment> create(Provider<DataStoreRepository> dataStoreProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider,
      Provider<RequestAdapter> requestAdapterProvider) {
    return new WalletFragment_MembersInjector(dataStoreProvider, connectivityObserverProvider, requestAdapterProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // Base-class fields go first, in the same order BaseFragment_MembersInjector uses on its own.
    BaseFragment_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
    BaseFragment_MembersInjector.injectConnectivityObserver(instance, connectivityObserverProvider.get());
    injectRequestAdapter(instance, requestAdapterProvider.get());
  }

  // Writes the field directly, so requestAdapter must stay visible to this package.
  public static void injectRequestAdapter(WalletFragment instance, RequestAdapter requestAdapter) {
    instance.requestAdapter = requestAdapter;
  }
}
