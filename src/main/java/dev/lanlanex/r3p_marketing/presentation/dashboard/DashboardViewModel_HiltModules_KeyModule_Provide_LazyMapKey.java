package dev.lanlanex.r3p_marketing.presentation.dashboard;

/**
 * Holds the fully qualified class name used as the lazy map key.
 */
public final class DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DashboardViewModel keepFieldType;

  /**
   * Must equal DashboardViewModel's fully qualified name, or the keyed lookup misses.
   */
  public static String lazyClassKeyName = "dev.lanlanex.r3p_marketing.presentation.dashboard.DashboardViewModel";
}
