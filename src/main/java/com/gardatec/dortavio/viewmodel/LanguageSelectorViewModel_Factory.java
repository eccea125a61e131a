/*
 * Builds LanguageSelectorViewModel instances for Dagger from a LocaleManager, a SettingsRepository
 * and a SettingsPreferenceRepository. Each is held as a provider and resolved only when a view
 * model is requested.
 */
package com.gardatec.dortavio.viewmodel;

import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository;
import com.gardatec.dortavio.appSettings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.utils.LocaleManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageSelectorViewModel_Factory implements Factory<LanguageSelectorViewModel> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider;

  public LanguageSelectorViewModel_Factory(Provider<LocaleManager> localeManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.settingsPreferenceRepositoryProvider = settingsPreferenceRepositoryProvider;
  }

  // Resolves the three providers left to right, because Java evaluates arguments in order. If one
  // throws, the later ones are not asked and no view model is built.
  @Override
  public LanguageSelectorViewModel get() {
    return newInstance(localeManagerProvider.get(), settingsRepositoryProvider.get(), settingsPreferenceRepositoryProvider.get());
  }

  // Used to wire this factory into the component. It only stores the providers and resolves
  // nothing yet.
  public static LanguageSelectorViewModel_Factory create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider) {
    return new LanguageSelectorViewModel_Factory(localeManagerProvider, settingsRepositoryProvider, settingsPreferenceRepositoryProvider);
  }

  // Argument order matches the view model constructor. All three parameter types differ, so
  // passing them in the wrong order fails to compile.
  public static LanguageSelectorViewModel newInstance(LocaleManager localeManager,
      SettingsRepository settingsRepository,
      SettingsPreferenceRepository settingsPreferenceRepository) {
    return new LanguageSelectorViewModel(localeManager, settingsRepository, settingsPreferenceRepository);
  }
}
