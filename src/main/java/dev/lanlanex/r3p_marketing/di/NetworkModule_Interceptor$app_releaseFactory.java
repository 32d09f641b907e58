/*
 * Supplies an HttpLoggingInterceptor from NetworkModule, and since it has no dependencies, the
 * factory keeps one shared instance.
 */
package dev.lanlanex.r3p_marketing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_Interceptor$app_releaseFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    // Each get asks the module again, so only the factory object is shared.
    return interceptor$app_release();
  }

  public static NetworkModule_Interceptor$app_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor interceptor$app_release() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.interceptor$app_release());
  }

  /**
   * The holder class is loaded, and INSTANCE built, on the first create call.
   */
  private static final class InstanceHolder {
    static final NetworkModule_Interceptor$app_releaseFactory INSTANCE = new NetworkModule_Interceptor$app_releaseFactory();
  }
}
