/*
 * Sets the two fields every BaseFragment subclass shares, dataStore and connectivityObserver.
 * injectMembers pulls one value from each provider and writes them through the static helpers.
 * Subclass injectors such as WalletFragment_MembersInjector call those same helpers, so the base
 * fields are filled the same way. The type parameter T only follows the fragment's ViewBinding
 * type and plays no part in injection.
 */
package dev.lanlanex.r3p_marketing.utils.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository;
import dev.lanlanex.r3p_marketing.utils.ConnectivityObserver;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseFragment<T>> {
  private final Provider<DataStoreRepository> dataStoreProvider;

  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  private BaseFragment_MembersInjector(Provider<DataStoreRepository> dataStoreProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  // Generic so one method serves fragments of any binding type; T is inferred at the call site.
  public static <T extends ViewBinding> MembersInjector<BaseFragment<T>> create(
      Provider<DataStoreRepository> dataStoreProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider) {
    return new BaseFragment_MembersInjector<T>(dataStoreProvider, connectivityObserverProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectDataStore(instance, dataStoreProvider.get());
    injectConnectivityObserver(instance, connectivityObserverProvider.get());
  }

  // Writes the field directly, so dataStore must stay accessible from this package.
  public static <T extends ViewBinding> void injectDataStore(BaseFragment<T> instance,
      DataStoreRepository dataStore) {
    instance.dataStore = dataStore;
  }

  // Public and static so subclass injectors can set this base field without an instance of this
  // class.
  public static <T extends ViewBinding> void injectConnectivityObserver(BaseFragment<T> instance,
      ConnectivityObserver connectivityObserver) {
    instance.connectivityObserver = connectivityObserver;
  }
}
