/*
 * UploadEvent reporting upload progress as a percentage and the position of the current file among
 * the total. It is an immutable value: all three fields take part in equals, hashCode and
 * toString, in constructor order, so two reports with the same numbers are interchangeable. The
 * constructor does no validation, so a file number above the total or a percentage over 100 is
 * kept as given.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * Show upload progress.
 */
public final class ShowUploadProgress extends UploadEvent {

    /**
     * Show upload progress.
     * @param percentage Upload percentage.
     * @param currentFileNumber Current file number being uploaded.
     * @param totalFiles Total number of files to upload.
     */
    public ShowUploadProgress(int percentage, int currentFileNumber, int totalFiles) {
        this.percentage = percentage;
        this.currentFileNumber = currentFileNumber;
        this.totalFiles = totalFiles;
    }

    /**
     * Upload percentage.
     */
    public final int getPercentage() {
        return percentage;
    }

    /**
     * Current file number being uploaded.
     */
    public final int getCurrentFileNumber() {
        return currentFileNumber;
    }

    /**
     * Total number of files to upload.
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
        if (!(o instanceof ShowUploadProgress)) {
            return false;
        }
        ShowUploadProgress other = (ShowUploadProgress) o;
        // Returns false at the first mismatch, so all three fields must agree for equality.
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
        // For 100 percent on file 2 of 2: (100*31+2)*31+2 = 96164.
        int result = Integer.hashCode(percentage) * 31;
        int combined = (result + Integer.hashCode(currentFileNumber)) * 31;
        return Integer.hashCode(totalFiles) + combined;
    }

    @Override
    public final String toString() {
        int percentage = this.percentage;
        int currentFileNumber = this.currentFileNumber;
        int totalFiles = this.totalFiles;
        // startJoin gets the prefix, percentage, the file-number label and value, and the totals
        // label; endJoin gets the closing parenthesis and totalFiles.
        return android.support.v4.media.StringJoins.endJoin(android.support.v4.media.StringJoins.startJoin("ShowUploadProgress(percentage=", percentage,
                ", currentFileNumber=", currentFileNumber, ", totalFiles="), ")", totalFiles);
    }
}
