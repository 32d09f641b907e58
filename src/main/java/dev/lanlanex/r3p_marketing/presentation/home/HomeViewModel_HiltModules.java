/*
 * Registers HomeViewModel in Hilt's view-model maps under its class key. BindsModule adds the view
 * model to the ViewModel map, and KeyModule adds a matching key entry, so both must name the same
 * class.
 */
package dev.lanlanex.r3p_marketing.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public static boolean provide() {
      // The boolean carries no data; only the presence of the key in the map matters.
      return true;
    }
  }
}
