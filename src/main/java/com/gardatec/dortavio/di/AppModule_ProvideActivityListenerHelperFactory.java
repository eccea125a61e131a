/*
 * Builds ActivityListenerHelper for Dagger. An NPSManager is resolved from its provider on every
 * get() and handed to AppModule through the static provide method. The factory stores no built
 * helper, so any sharing comes from how this factory is scoped.
 */
package com.gardatec.dortavio.di;

import com.gardatec.dortavio.Helper.ActivityListenerHelper;
import com.gardatec.dortavio.nps.NPSManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideActivityListenerHelperFactory implements Factory<ActivityListenerHelper> {
  private final Provider<NPSManager> npsManagerProvider;

  public AppModule_ProvideActivityListenerHelperFactory(Provider<NPSManager> npsManagerProvider) {
    this.npsManagerProvider = npsManagerProvider;
  }

  @Override
  public ActivityListenerHelper get() {
    return provideActivityListenerHelper(npsManagerProvider.get());
  }

  public static AppModule_ProvideActivityListenerHelperFactory create(
      Provider<NPSManager> npsManagerProvider) {
    return new AppModule_ProvideActivityListenerHelperFactory(npsManagerProvider);
  }

  public static ActivityListenerHelper provideActivityListenerHelper(NPSManager npsManager) {
    // The module's result is checked for null; a null return fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideActivityListenerHelper(npsManager));
  }
}
