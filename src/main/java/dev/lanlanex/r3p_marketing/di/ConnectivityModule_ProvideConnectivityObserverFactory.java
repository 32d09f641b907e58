/*
 * Supplies a ConnectivityObserver to Dagger by delegating to ConnectivityModule with a
 * ConnectivityManager drawn from its provider.
 */
package dev.lanlanex.r3p_marketing.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.utils.ConnectivityObserver;

public final class ConnectivityModule_ProvideConnectivityObserverFactory implements Factory<ConnectivityObserver> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private ConnectivityModule_ProvideConnectivityObserverFactory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityObserver get() {
    // The manager is fetched from the provider on each call and then handed to the static method,
    // which callers already holding a manager can also use directly.
    return provideConnectivityObserver(connectivityManagerProvider.get());
  }

  public static ConnectivityModule_ProvideConnectivityObserverFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityModule_ProvideConnectivityObserverFactory(connectivityManagerProvider);
  }

  public static ConnectivityObserver provideConnectivityObserver(
      ConnectivityManager connectivityManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideConnectivityObserver(connectivityManager));
  }
}
