/*
 * Registers SubscriptionNotificationViewModel in two multibindings. BindsModule adds it to a
 * String-keyed map of ViewModel, and KeyModule adds the same class-name string to a set of
 * strings.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionNotificationViewModel_HiltModules {
  private SubscriptionNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule must stay identical, or the set entry
     * names a key that the map lacks.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel")
    public abstract ViewModel binds(SubscriptionNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel";
    }
  }
}
