/*
 * Dagger factory for SettingsPreferenceRepositoryImpl, which needs an Android Context, a
 * LocaleManager and a location-logging consent provider. The constructor only stores the
 * providers, and get resolves them and hands the three values to newInstance. create and
 * newInstance are the static entry points for building the factory from providers or the
 * repository from ready values.
 */
package com.gardatec.dortavio.appSettings.data.repository;

import android.content.Context;

import com.dortavio.customLogging.domain.repository.LocationLoggingConsentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.utils.LocaleManager;

public final class SettingsPreferenceRepositoryImpl_Factory implements Factory<SettingsPreferenceRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<LocationLoggingConsentProvider> locationLoggingConsentProvider;

  public SettingsPreferenceRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<LocationLoggingConsentProvider> locationLoggingConsentProvider) {
    this.contextProvider = contextProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.locationLoggingConsentProvider = locationLoggingConsentProvider;
  }

  @Override
  public SettingsPreferenceRepositoryImpl get() {
    // Each provider is resolved on every call, so whether the returned objects are shared depends
    // on how the providers themselves are bound.
    return newInstance(contextProvider.get(), localeManagerProvider.get(), locationLoggingConsentProvider.get());
  }

  public static SettingsPreferenceRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<LocationLoggingConsentProvider> locationLoggingConsentProvider) {
    return new SettingsPreferenceRepositoryImpl_Factory(contextProvider, localeManagerProvider, locationLoggingConsentProvider);
  }

  public static SettingsPreferenceRepositoryImpl newInstance(Context context,
      LocaleManager localeManager,
      LocationLoggingConsentProvider locationLoggingConsentProvider) {
    // Argument order must match the repository constructor: context, locale manager, then consent
    // provider.
    return new SettingsPreferenceRepositoryImpl(context, localeManager, locationLoggingConsentProvider);
  }
}
