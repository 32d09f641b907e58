package dev.lanlanex.r3p_marketing.presentation.home;

/**
 * Holds the fully qualified class name used as the lazy map key.
 */
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModel keepFieldType;

  /**
   * Must equal HomeViewModel's fully qualified name, or the keyed lookup misses.
   */
  public static String lazyClassKeyName = "dev.lanlanex.r3p_marketing.presentation.home.HomeViewModel";
}
