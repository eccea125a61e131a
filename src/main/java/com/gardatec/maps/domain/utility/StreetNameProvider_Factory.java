/*
 * Supplies StreetNameProvider objects built around an Android Geocoder. get() resolves the
 * Geocoder provider at call time, and newInstance builds a new StreetNameProvider for each call.
 */
package com.gardatec.maps.domain.utility;

import android.location.Geocoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreetNameProvider_Factory implements Factory<StreetNameProvider> {
  private final Provider<Geocoder> geocoderProvider;

  public StreetNameProvider_Factory(Provider<Geocoder> geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public StreetNameProvider get() {
    return newInstance(geocoderProvider.get());
  }

  public static StreetNameProvider_Factory create(Provider<Geocoder> geocoderProvider) {
    return new StreetNameProvider_Factory(geocoderProvider);
  }

  /**
   * This direct path takes a Geocoder already in hand and bypasses the provider.
   */
  public static StreetNameProvider newInstance(Geocoder geocoder) {
    return new StreetNameProvider(geocoder);
  }
}
