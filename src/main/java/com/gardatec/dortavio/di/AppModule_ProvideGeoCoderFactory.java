/*
 * Dagger factory for android.location.Geocoder. A Context is taken from its provider on every
 * get() and handed to AppModule, so this class has no say in which Context the geocoder uses.
 */
package com.gardatec.dortavio.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGeoCoderFactory implements Factory<Geocoder> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGeoCoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeoCoder(contextProvider.get());
  }

  public static AppModule_ProvideGeoCoderFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGeoCoderFactory(contextProvider);
  }

  public static Geocoder provideGeoCoder(Context context) {
    // Throws a NullPointerException if the module returns null instead of a Geocoder.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGeoCoder(context));
  }
}
