/*
 * Builds ConnectivityObserver objects around a ConnectivityManager taken from a provider.
 */
package dev.lanlanex.r3p_marketing.utils;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConnectivityObserver_Factory implements Factory<ConnectivityObserver> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private ConnectivityObserver_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityObserver get() {
    // The manager is fetched at each get(), not at create, so the provider is consulted only when
    // an observer is built.
    return newInstance(connectivityManagerProvider.get());
  }

  public static ConnectivityObserver_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityObserver_Factory(connectivityManagerProvider);
  }

  // Lets callers already holding a ConnectivityManager build an observer without a provider.
  public static ConnectivityObserver newInstance(ConnectivityManager connectivityManager) {
    return new ConnectivityObserver(connectivityManager);
  }
}
