/*
 * Supplies NetworkConnectionInterceptorActually instances for Dagger, built around a
 * ConnectivityManager. The private constructor means factories only come from create(), which
 * stores the provider. Each get() then asks that provider for a manager and hands it to
 * newInstance, producing a new interceptor per call.
 */
package dev.lanlanex.r3p_marketing.utils.network;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkConnectionInterceptorActually_Factory implements Factory<NetworkConnectionInterceptorActually> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private NetworkConnectionInterceptorActually_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkConnectionInterceptorActually get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkConnectionInterceptorActually_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkConnectionInterceptorActually_Factory(connectivityManagerProvider);
  }

  public static NetworkConnectionInterceptorActually newInstance(
      ConnectivityManager connectivityManager) {
    // This skips the provider, so a caller that already holds a ConnectivityManager can build the
    // interceptor directly.
    return new NetworkConnectionInterceptorActually(connectivityManager);
  }
}
