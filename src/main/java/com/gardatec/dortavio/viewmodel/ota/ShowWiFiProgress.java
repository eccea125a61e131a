/*
 * WiFiState whose message is always the step-two firmware update description resource; equality
 * and hashing use that id alone.
 */
package com.gardatec.dortavio.viewmodel.ota;

import com.gardatec.dortavio.R;

/**
 * State when Wi-Fi connection is in progress.
 */
public final class ShowWiFiProgress extends WiFiState {

    public ShowWiFiProgress() {
        // Fixed by the only constructor, so every instance equals every other even though no
        // shared INSTANCE exists.
        message = R.string.firmware_update_step2_desc;
    }

    /**
     * Message string resource to display.
     */
    public final int getMessage() {
        return message;
    }

    public static final int $stable = 0;
    private final int message;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowWiFiProgress)) {
            return false;
        }
        ShowWiFiProgress other = (ShowWiFiProgress) o;
        return message == other.message;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(message);
    }

    @Override
    public final String toString() {
        // Prints the raw resource id, not the resolved string.
        return android.support.v4.media.StringJoins.wrap(message, "ShowWiFiProgress(message=", ")");
    }
}
