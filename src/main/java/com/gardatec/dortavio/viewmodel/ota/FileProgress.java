/*
 * ProgressEvent carrying a progress value plus the total and current file counts, with equals,
 * hashCode and toString all built over the three fields. The constructor stores the values as
 * given with no range checks, so callers decide the numbering and whether the current count may
 * exceed the total.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * Progress event with file counts.
 */
public final class FileProgress extends ProgressEvent {

    /**
     * Progress event with file counts.
     * @param progress Progress.
     * @param totalFileCount Total number of files.
     * @param currentFileCount Current file number.
     */
    public FileProgress(int progress, int totalFileCount, int currentFileCount) {
        this.progress = progress;
        this.totalFileCount = totalFileCount;
        this.currentFileCount = currentFileCount;
    }

    /**
     * Progress.
     */
    public final int getProgress() {
        return progress;
    }

    /**
     * Total number of files.
     */
    public final int getTotalFileCount() {
        return totalFileCount;
    }

    /**
     * Current file number.
     */
    public final int getCurrentFileCount() {
        return currentFileCount;
    }

    public static final int $stable = 0;
    private final int progress;
    private final int totalFileCount;
    private final int currentFileCount;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileProgress)) {
            return false;
        }
        FileProgress other = (FileProgress) o;
        // Fields are compared in declaration order and the first mismatch returns false; all three
        // must match for equality.
        if (progress != other.progress) {
            return false;
        }
        if (totalFileCount != other.totalFileCount) {
            return false;
        }
        return currentFileCount == other.currentFileCount;
    }

    @Override
    public final int hashCode() {
        // 31-based combination: for progress 50, total 3, current 2 this yields (50*31+3)*31+2 =
        // 48145; large values wrap around as int arithmetic does.
        int result = Integer.hashCode(progress) * 31;
        int combined = (result + Integer.hashCode(totalFileCount)) * 31;
        return Integer.hashCode(currentFileCount) + combined;
    }

    @Override
    public final String toString() {
        int progress = this.progress;
        int totalFileCount = this.totalFileCount;
        int currentFileCount = this.currentFileCount;
        // The text starts with "Progress(" and lists the three fields in declaration order.
        return android.support.v4.media.StringJoins.endJoin(android.support.v4.media.StringJoins.startJoin("Progress(progress=", progress,
                ", totalFileCount=", totalFileCount, ", currentFileCount="), ")", currentFileCount);
    }
}
