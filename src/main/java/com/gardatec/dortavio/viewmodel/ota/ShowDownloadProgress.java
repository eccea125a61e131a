/*
 * DownloadEvent describing download progress as a percentage plus which file of how many is in
 * flight. Instances are immutable values: equals, hashCode and toString all cover the three fields
 * in constructor order, so identical progress reports compare equal. Values are stored exactly as
 * passed, with no check that currentFileNumber stays within totalFiles.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * Show download progress.
 */
public final class ShowDownloadProgress extends DownloadEvent {

    /**
     * Show download progress.
     * @param percentage Download percentage.
     * @param currentFileNumber Current file number being downloaded.
     * @param totalFiles Total number of files to download.
     */
    public ShowDownloadProgress(int percentage, int currentFileNumber, int totalFiles) {
        this.percentage = percentage;
        this.currentFileNumber = currentFileNumber;
        this.totalFiles = totalFiles;
    }

    /**
     * Download percentage.
     */
    public final int getPercentage() {
        return percentage;
    }

    /**
     * Current file number being downloaded.
     */
    public final int getCurrentFileNumber() {
        return currentFileNumber;
    }

    /**
     * Total number of files to download.
     */
    public final int getTotalFiles() {
        return totalFiles;
    }

    public static final int $stable = 0;
    private final int percentage;
    private final int currentFileNumber;
    private final int totalFiles;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowDownloadProgress)) {
            return false;
        }
        ShowDownloadProgress other = (ShowDownloadProgress) o;
        // Stops at the first differing field, checking percentage, then file number, then total.
        if (percentage != other.percentage) {
            return false;
        }
        if (currentFileNumber != other.currentFileNumber) {
            return false;
        }
        return totalFiles == other.totalFiles;
    }

    @Override
    public final int hashCode() {
        // Example: percentage 40, file 1 of 4 gives (40*31+1)*31+4 = 38475; int overflow on large
        // inputs just wraps.
        int result = Integer.hashCode(percentage) * 31;
        int combined = (result + Integer.hashCode(currentFileNumber)) * 31;
        return Integer.hashCode(totalFiles) + combined;
    }

    @Override
    public final String toString() {
        int percentage = this.percentage;
        int currentFileNumber = this.currentFileNumber;
        int totalFiles = this.totalFiles;
        // startJoin receives the prefix, the first two fields and the label for totalFiles;
        // endJoin then receives the closing parenthesis and totalFiles.
        return android.support.v4.media.StringJoins.endJoin(android.support.v4.media.StringJoins.startJoin("ShowDownloadProgress(percentage=", percentage,
                ", currentFileNumber=", currentFileNumber, ", totalFiles="), ")", totalFiles);
    }
}
