/*
 * Registers DashboardViewModel in Hilt's view-model maps under its class key. BindsModule puts the
 * view model into the ViewModel map, and KeyModule adds a matching entry to the key map, so both
 * must use the same class.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DashboardViewModel.class)
    public abstract ViewModel binds(DashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DashboardViewModel.class)
    public static boolean provide() {
      // The boolean carries no data; only the presence of the key in the map matters.
      return true;
    }
  }
}
