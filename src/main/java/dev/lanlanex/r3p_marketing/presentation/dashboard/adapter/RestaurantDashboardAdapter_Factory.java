/*
 * Creates RestaurantDashboardAdapter objects, which need no dependencies. create returns one
 * shared factory, while get builds a new adapter on every call.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard.adapter;

import dagger.internal.Factory;

public final class RestaurantDashboardAdapter_Factory implements Factory<RestaurantDashboardAdapter> {
  @Override
  public RestaurantDashboardAdapter get() {
    return newInstance();
  }

  public static RestaurantDashboardAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDashboardAdapter newInstance() {
    return new RestaurantDashboardAdapter();
  }

  /**
   * The JVM loads this holder class only on the first create call, which delays building the
   * shared factory and builds it just once.
   */
  private static final class InstanceHolder {
    static final RestaurantDashboardAdapter_Factory INSTANCE = new RestaurantDashboardAdapter_Factory();
  }
}
