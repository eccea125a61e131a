/*
 * Builds a BLESettingsSource from a Context provider. get() resolves the Context at call time and
 * passes it to newInstance, so each get() constructs a new source object. The static create and
 * newInstance give the same results without needing an existing factory.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BLESettingsSource_Factory implements Factory<BLESettingsSource> {
  private final Provider<Context> contextProvider;

  public BLESettingsSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BLESettingsSource get() {
    return newInstance(contextProvider.get());
  }

  public static BLESettingsSource_Factory create(Provider<Context> contextProvider) {
    return new BLESettingsSource_Factory(contextProvider);
  }

  public static BLESettingsSource newInstance(Context context) {
    return new BLESettingsSource(context);
  }
}
