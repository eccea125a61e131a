/*
 * Supplies BLESettingsSource to Dagger by passing a Context from its provider to AppModule. get()
 * resolves the Context on every call. The static method performs the module call and the null
 * check, so that logic lives in one place for both paths.
 */
package com.gardatec.dortavio.di;

import android.content.Context;

import com.gardatec.dortavio.viewmodel.setting_new.BLESettingsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBLESettingsSourceFactory implements Factory<BLESettingsSource> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideBLESettingsSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BLESettingsSource get() {
    return provideBLESettingsSource(contextProvider.get());
  }

  public static AppModule_ProvideBLESettingsSourceFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideBLESettingsSourceFactory(contextProvider);
  }

  public static BLESettingsSource provideBLESettingsSource(Context context) {
    // A null from the module ends in a NullPointerException instead of a null injection.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBLESettingsSource(context));
  }
}
