/*
 * Checked exception that keeps a message and an underlying cause; its toString adds a fixed label
 * in front of the message.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class AdditionalLogsException extends Exception {
    public static final int $stable = 8;

    public AdditionalLogsException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public String toString() {
        return android.support.v4.media.StringJoins.concat("AdditionalLogsException: ", getMessage());
    }
}
