/*
 * Immutable state that holds a single alexaOption flag; equality and hashing use that flag alone,
 * so two states with the same value are interchangeable.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import app.util.Helpers;

public final class ViewState2 {
    public static final int $stable = 0;

    private final boolean alexaOption;

    public ViewState2(boolean alexaOption) {
        this.alexaOption = alexaOption;
    }

    public final boolean getAlexaOption() {
        return this.alexaOption;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ViewState2)) {
            return false;
        }
        return alexaOption == ((ViewState2) object).alexaOption;
    }

    public int hashCode() {
        return Boolean.hashCode(alexaOption);
    }

    public String toString() {
        // The printed label is ViewState, not ViewState2.
        return Helpers.concatBoolean("ViewState(alexaOption=", ")", alexaOption);
    }
}
