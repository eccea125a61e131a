/*
 * Wraps one int progress value as a ProgressState subtype with value-based equality, so two
 * instances are equal exactly when their values match and their hashes then agree.
 */
package com.gardatec.dortavio.bluetooth.usecase;

/**
 * Progress state carrying the current progress value.
 *
 * @param value Current progress value.
 */

public final class Progress extends ProgressState {
    public static final int $stable = 0;
    private final int value;

    public Progress(int value) {
        super();
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Progress)) {
            return false;
        } else {
            Progress progress = (Progress) other;
            // Only the value is compared: new Progress(40) equals another new Progress(40) but not
            // new Progress(41).
            return value == progress.value;
        }
    }

    public final int hashCode() {
        return Integer.hashCode(value);
    }

    public final String toString() {
        return "Progress(value=" + value + ")";
    }
}
