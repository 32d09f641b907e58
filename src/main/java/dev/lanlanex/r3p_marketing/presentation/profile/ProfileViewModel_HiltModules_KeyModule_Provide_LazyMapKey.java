/*
 * Stores ProfileViewModel's fully qualified name as the string key for the boolean key entry.
 */
package dev.lanlanex.r3p_marketing.presentation.profile;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.lanlanex.r3p_marketing.presentation.profile.ProfileViewModel";
}
