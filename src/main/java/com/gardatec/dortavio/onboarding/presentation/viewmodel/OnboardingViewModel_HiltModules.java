/*
 * Registers OnboardingViewModel with Dagger multibindings: KeyModule adds its fully qualified
 * class name to a set of strings, and BindsModule puts the ViewModel into a string-keyed ViewModel
 * map under that same name.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingViewModel_HiltModules {
    private OnboardingViewModel_HiltModules() {}

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        public static String provide() {
            // This literal must match the StringKey in BindsModule character for character, or a
            // lookup by this key will not find the map entry.
            return "com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel";
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel")
        public abstract ViewModel binds(OnboardingViewModel vm);
    }
}
