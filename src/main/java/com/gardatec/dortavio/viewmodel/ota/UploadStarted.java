package com.gardatec.dortavio.viewmodel.ota;


/**
 * State when the upload process has started.
 */
public final class UploadStarted extends UploadState {

    /**
     * State when the upload process has started.
     * @param totalFileCount Total number of files to upload.
     * @param currentFileCount Current file being uploaded.
     */
    public UploadStarted(int totalFileCount, int currentFileCount) {
        // Arguments are total first, then current. Both are plain ints, so swapping them still
        // compiles. Nothing checks that current stays within total.
        this.totalFileCount = totalFileCount;
        this.currentFileCount = currentFileCount;
    }

    /**
     * Total number of files to upload.
     */
    public final int getTotalFileCount() {
        return totalFileCount;
    }

    /**
     * Current file being uploaded.
     */
    public final int getCurrentFileCount() {
        return currentFileCount;
    }

    public static final int $stable = 0;
    private final int totalFileCount;
    private final int currentFileCount;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadStarted)) {
            return false;
        }
        UploadStarted other = (UploadStarted) o;
        if (totalFileCount != other.totalFileCount) {
            return false;
        }
        return currentFileCount == other.currentFileCount;
    }

    @Override
    public final int hashCode() {
        // Example: total 3 and current 1 give 3*31+1 = 94. Equal objects always hash equally.
        int result = Integer.hashCode(totalFileCount) * 31;
        return Integer.hashCode(currentFileCount) + result;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.StringJoins.startJoin("Started(totalFileCount=", totalFileCount, ", currentFileCount=", currentFileCount, ")").toString();
    }
}
