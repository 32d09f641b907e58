/*
 * Creates RequestAdapter objects that need no dependencies, through one shared factory held by
 * InstanceHolder.
 */
package dev.lanlanex.r3p_marketing.presentation.wallet.adapter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequestAdapter_Factory implements Factory<RequestAdapter> {
  @Override
  public RequestAdapter get() {
    // Only the factory is shared; each get() builds a new adapter.
    return newInstance();
  }

  public static RequestAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestAdapter newInstance() {
    return new RequestAdapter();
  }

  private static final class InstanceHolder {
    static final RequestAdapter_Factory INSTANCE = new RequestAdapter_Factory();
  }
}
