/*
 * An immutable upload-progress value wrapping a single int percentage. Equality and hashing depend
 * on that int alone, so two instances with the same percentage are interchangeable.
 */
package com.gardatec.dortavio.bluetooth;

public final class IncidentUploadState {
    public static final int $stable = 0;
    private final int percentage;

    /**
     * No range check: negative values or values above 100 are stored as given.
     */
    public IncidentUploadState(int percentage) {
        this.percentage = percentage;
    }

    public final int getPercentage() {
        return this.percentage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IncidentUploadState)) return false;

        IncidentUploadState that = (IncidentUploadState) other;
        return this.percentage == that.percentage;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.percentage);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.StringJoins.wrap(this.percentage, "IncidentUploadState(percentage=", ")");
    }
}
