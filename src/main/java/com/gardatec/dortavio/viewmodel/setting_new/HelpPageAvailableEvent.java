/*
 * Immutable event wrapping one AboutPageType, which the constructor accepts even when null. Values
 * are compared with ==, so two events are equal only when they hold the same AboutPageType object
 * or both hold null. A null value hashes to 0 and prints as null.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import com.gardatec.dortavio.utility.AboutPageType;

public final class HelpPageAvailableEvent extends SettingNewStableMarkerC {
    public static final int $stable = 0;
    private final AboutPageType aboutPageType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpPageAvailableEvent)) {
            return false;
        }
        return this.aboutPageType == ((HelpPageAvailableEvent) obj).aboutPageType;
    }

    @Override
    public final int hashCode() {
        AboutPageType aboutPageType = this.aboutPageType;
        // Without this guard, calling hashCode on a null aboutPageType would throw
        // NullPointerException.
        if (aboutPageType == null) {
            return 0;
        }
        return aboutPageType.hashCode();
    }

    @Override
    public final String toString() {
        return "OnHelpPageAvailable(aboutPageType=" + this.aboutPageType + ")";
    }

    public HelpPageAvailableEvent(AboutPageType aboutPageType) {
        this.aboutPageType = aboutPageType;
    }

    public final AboutPageType getAboutPageType() {
        return this.aboutPageType;
    }
}
