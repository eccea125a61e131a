/*
 * Registers RemoteSecurityDevicesViewModel in two Dagger multibindings: its fully qualified class
 * name goes into a set of strings, and the ViewModel itself goes into a map of ViewModel bindings
 * keyed by that same string.
 */
package com.gardatec.dortavio.remote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemoteSecurityDevicesViewModel_HiltModules {
    private RemoteSecurityDevicesViewModel_HiltModules() {}

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        public static String provide() {
            return "com.gardatec.dortavio.remote.RemoteSecurityDevicesViewModel";
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * The StringKey must equal the string returned by provide() so that the map entry lines up
         * with the set entry.
         */
        @Binds
        @IntoMap
        @StringKey("com.gardatec.dortavio.remote.RemoteSecurityDevicesViewModel")
        public abstract ViewModel binds(RemoteSecurityDevicesViewModel vm);
    }
}
