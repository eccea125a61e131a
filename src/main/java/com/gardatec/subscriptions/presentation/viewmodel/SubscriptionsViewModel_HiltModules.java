/*
 * Puts SubscriptionsViewModel into a String-keyed ViewModel map through BindsModule and adds its
 * class name to a String set through KeyModule.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionsViewModel_HiltModules {
  private SubscriptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.subscriptions.presentation.viewmodel.SubscriptionsViewModel")
    public abstract ViewModel binds(SubscriptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string used as the map key in BindsModule. Edit both together so the set
     * entry keeps matching a map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.subscriptions.presentation.viewmodel.SubscriptionsViewModel";
    }
  }
}
