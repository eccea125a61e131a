/*
 * Immutable SwitchSettingEvent holding the Logo switch's isSwitched flag, set in the constructor
 * and read through isSwitched. It is compared and hashed by that flag alone.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class LogoSwitched extends SwitchSettingEvent {
    public static final int $stable = 0;
    private final boolean isSwitched;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoSwitched)) {
            return false;
        }
        // Equal only to another LogoSwitched with the same flag; null fails the instanceof test.
        return this.isSwitched == ((LogoSwitched) obj).isSwitched;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isSwitched);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("OnLogoSwitched(isSwitched=", ")", this.isSwitched);
    }

    public LogoSwitched(boolean isSwitched) {
        this.isSwitched = isSwitched;
    }

    public final boolean isSwitched() {
        return this.isSwitched;
    }
}
