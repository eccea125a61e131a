package com.gardatec.dortavio.viewmodel.ota;

/**
 * State when no download is in progress.
 */
public final class DownloadIdle extends DownloadState { public static final int $stable = 0;
    /**
     * Shared instance with no equals override, so compare against INSTANCE by identity.
     */
    public static final @org.jetbrains.annotations.NotNull DownloadIdle INSTANCE = new DownloadIdle();
}
