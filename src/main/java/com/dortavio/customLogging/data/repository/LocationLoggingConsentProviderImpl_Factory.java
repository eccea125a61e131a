/*
 * Supplies LocationLoggingConsentProviderImpl to Dagger without any dependencies. create always
 * returns the one shared factory held in InstanceHolder, while each get() still constructs a new
 * consent provider.
 */
package com.dortavio.customLogging.data.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationLoggingConsentProviderImpl_Factory implements Factory<LocationLoggingConsentProviderImpl> {
  @Override
  public LocationLoggingConsentProviderImpl get() {
    return newInstance();
  }

  public static LocationLoggingConsentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationLoggingConsentProviderImpl newInstance() {
    return new LocationLoggingConsentProviderImpl();
  }

  // The JVM initializes the nested holder class on first access, so the shared factory is created
  // once, when create is first called.
  private static final class InstanceHolder {
    private static final LocationLoggingConsentProviderImpl_Factory INSTANCE = new LocationLoggingConsentProviderImpl_Factory();
  }
}
