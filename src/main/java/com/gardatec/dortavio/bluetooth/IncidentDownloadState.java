/*
 * An immutable download-progress value made of an int progress, a double megabyte figure and an
 * int file size. Equality, hashing and toString all use these three fields.
 */
package com.gardatec.dortavio.bluetooth;

import androidx.compose.material3.d6;

public final class IncidentDownloadState {
    public static final int $stable = 0;
    private final int fileSize;
    private final double megabyte;
    private final int progress;

    /**
     * Arguments come in the order megabyte, progress, fileSize, which differs from the field order
     * in toString. Swapping the two ints compiles without error.
     */
    public IncidentDownloadState(double megabyte, int progress, int fileSize) {
        this.progress = progress;
        this.megabyte = megabyte;
        this.fileSize = fileSize;
    }

    public final int getFileSize() {
        return this.fileSize;
    }

    public final double getMegabyte() {
        return this.megabyte;
    }

    public final int getProgress() {
        return this.progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IncidentDownloadState)) return false;

        IncidentDownloadState that = (IncidentDownloadState) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with a bit-based hash.
        return this.progress == that.progress &&
                Double.compare(this.megabyte, that.megabyte) == 0 &&
                this.fileSize == that.fileSize;
    }

    @Override
    public final int hashCode() {
        // Starts from progress times 31 and folds in megabyte and fileSize, so all three fields
        // that equals compares also feed the hash.
        int result = Integer.hashCode(this.progress) * 31;
        result = d6.a(this.megabyte, result, 31);
        return Integer.hashCode(this.fileSize) + result;
    }

    @Override
    public final String toString() {
        return "IncidentDownloadState(progress=" + this.progress + ", megabyte=" + this.megabyte + ", fileSize=" + this.fileSize + ')';
    }
}
