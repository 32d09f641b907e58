/*
 * Stores WalletViewModel's fully qualified name as the string key for the boolean key entry.
 */
package dev.lanlanex.r3p_marketing.presentation.wallet;

public final class WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WalletViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.lanlanex.r3p_marketing.presentation.wallet.WalletViewModel";
}
