package com.gardatec.dortavio.viewmodel.ota;

import com.gardatec.dortavio.utility.DownloadStrategy;

/**
 * State when download needs retry with a strategy.
 * @param strategy Strategy for retry.
 */
public final class RetryDownload extends DownloadState {

    /**
     * State when download needs retry with a strategy.
     * @param strategy Strategy for retry.
     */
    public RetryDownload(DownloadStrategy strategy) {
        // Null is accepted. hashCode maps it to 0, and equals treats two nulls as equal.
        this.strategy = strategy;
    }

    /**
     * Strategy for retry.
     */
    public final DownloadStrategy getStrategy() {
        return strategy;
    }

    public static final int $stable = 0;
    private final DownloadStrategy strategy;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RetryDownload)) {
            return false;
        }
        RetryDownload other = (RetryDownload) o;
        // Compares strategies by reference, not through DownloadStrategy.equals.
        return strategy == other.strategy;
    }

    @Override
    public final int hashCode() {
        DownloadStrategy strategy = this.strategy;
        if (strategy == null) {
            return 0;
        }
        return strategy.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is OnRetryDownload, not the class name, so search logs for that.
        return "OnRetryDownload(strategy=" + strategy + ")";
    }
}
