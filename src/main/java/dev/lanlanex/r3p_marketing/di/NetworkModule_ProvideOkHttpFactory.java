/*
 * Supplies the OkHttpClient by passing a ConnectivityManager, an AuthInterceptor and a
 * RetryInterceptor to NetworkModule, which builds the client. Each dependency arrives through its
 * own provider held in a final field, and the factory adds only resolution order and a null check.
 */
package dev.lanlanex.r3p_marketing.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.lanlanex.r3p_marketing.utils.network.AuthInterceptor;
import dev.lanlanex.r3p_marketing.utils.network.RetryInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<RetryInterceptor> retryInterceptorProvider;

  private NetworkModule_ProvideOkHttpFactory(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are resolved on every get in the order manager, auth interceptor, retry
    // interceptor, matching the parameter order of provideOkHttp.
    return provideOkHttp(connectivityManagerProvider.get(), authInterceptorProvider.get(), retryInterceptorProvider.get());
  }

  /**
   * create is the only way to get an instance, since the constructor is private.
   */
  public static NetworkModule_ProvideOkHttpFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpFactory(connectivityManagerProvider, authInterceptorProvider, retryInterceptorProvider);
  }

  public static OkHttpClient provideOkHttp(ConnectivityManager connectivityManager,
      AuthInterceptor authInterceptor, RetryInterceptor retryInterceptor) {
    // checkNotNullFromProvides turns a null client from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttp(connectivityManager, authInterceptor, retryInterceptor));
  }
}
