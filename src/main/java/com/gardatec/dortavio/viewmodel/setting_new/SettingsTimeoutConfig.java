/*
 * Holds a shared SettingsRouteStub companion and a private settings timeout of 30 seconds, given
 * in milliseconds.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class SettingsTimeoutConfig {
   public static final int $stable = 0;
   public static final SettingsRouteStub Companion = new SettingsRouteStub();
   private static final long SETTINGS_TIMEOUT_MILLIS = 30000L;
}
