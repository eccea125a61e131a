/*
 * Builds NPSCacheDataSource objects around a SharedPreferences taken from a provider. create only
 * stores the provider. get asks it for a value on each call and passes the result to newInstance,
 * which just calls the constructor.
 */
package com.gardatec.dortavio.nps;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPSCacheDataSource_Factory implements Factory<NPSCacheDataSource> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public NPSCacheDataSource_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public NPSCacheDataSource get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static NPSCacheDataSource_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new NPSCacheDataSource_Factory(sharedPrefsProvider);
  }

  public static NPSCacheDataSource newInstance(SharedPreferences sharedPrefs) {
    return new NPSCacheDataSource(sharedPrefs);
  }
}
