/*
 * UploadState carrying one upload progress value, created by FirmwareUploadListener for each
 * progress callback.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * Upload progress update.
 */
public final class ProgressUpdate extends UploadState {

    /**
     * Upload progress update.
     * @param progress Upload progress.
     */
    public ProgressUpdate(int progress) {
        // Stored unchecked; the range depends on what the uploader reports.
        this.progress = progress;
    }

    /**
     * Upload progress.
     */
    public final int getProgress() {
        return progress;
    }

    public static final int $stable = 0;
    private final int progress;

    /**
     * Equality is by progress alone, so two updates reporting the same value are equal and hash
     * alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgressUpdate)) {
            return false;
        }
        ProgressUpdate other = (ProgressUpdate) o;
        return progress == other.progress;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(progress);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.StringJoins.wrap(progress, "Progress(progress=", ")");
    }
}
