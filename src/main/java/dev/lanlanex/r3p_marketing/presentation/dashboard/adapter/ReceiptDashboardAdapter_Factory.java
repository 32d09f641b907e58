/*
 * Creates ReceiptDashboardAdapter objects, which need no dependencies. create returns one shared
 * factory, while get builds a new adapter on every call.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard.adapter;

import dagger.internal.Factory;

public final class ReceiptDashboardAdapter_Factory implements Factory<ReceiptDashboardAdapter> {
  @Override
  public ReceiptDashboardAdapter get() {
    return newInstance();
  }

  public static ReceiptDashboardAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptDashboardAdapter newInstance() {
    return new ReceiptDashboardAdapter();
  }

  /**
   * The JVM loads this holder class only on the first create call, which delays building the
   * shared factory and builds it just once.
   */
  private static final class InstanceHolder {
    static final ReceiptDashboardAdapter_Factory INSTANCE = new ReceiptDashboardAdapter_Factory();
  }
}
