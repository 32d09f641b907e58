/*
 * Holds AuthViewModel's fully qualified class name for the key used by KeyModule.provide.
 */
package dev.lanlanex.r3p_marketing.presentation.auth;

public final class AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AuthViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.lanlanex.r3p_marketing.presentation.auth.AuthViewModel";
}
