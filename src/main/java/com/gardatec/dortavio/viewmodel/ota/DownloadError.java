/*
 * DownloadEvent value carrying an error string resource id, compared and hashed by that id alone.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * Download error.
 */
public final class DownloadError extends DownloadEvent {

    /**
     * Download error.
     * @param message Error message string resource.
     */
    public DownloadError(int message) {
        this.message = message;
    }

    public static final int $stable = 0;
    /**
     * Android string resource id rather than text, so it must be resolved through resources before
     * display.
     */
    private final int message;

    /**
     * Two errors with the same resource id are equal, so repeated identical errors cannot be told
     * apart.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadError)) {
            return false;
        }
        DownloadError other = (DownloadError) o;
        return message == other.message;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(message);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.StringJoins.wrap(message, "OnDownloadError(message=", ")");
    }
}
