/*
 * Onboarding state that carries one string resource id, always the hotspot password minimum-length
 * message, with equality and hashing based on that id.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

import com.gardatec.dortavio.R;

public final class ShowToast extends OnboardingStateBase {

    public static final int $stable = 0;
    /**
     * Fixed at construction, so every instance holds the same id and any two instances compare
     * equal with the same hash.
     */
    private final int messageResId = R.string.onboarding_hotspot_password_min_length;

    public final int getMessageResId() {
        return messageResId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowToast)) {
            return false;
        }
        ShowToast other = (ShowToast) o;
        return messageResId == other.messageResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(messageResId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.StringJoins.wrap(messageResId, "ShowToast(messageResId=", ")");
    }
}
