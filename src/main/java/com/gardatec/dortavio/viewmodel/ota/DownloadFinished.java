/*
 * Singleton DownloadState shared via INSTANCE; identity is its only equality, as equals is not
 * overridden.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * State when download has finished.
 */
public final class DownloadFinished extends DownloadState { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull DownloadFinished INSTANCE = new DownloadFinished();
}
