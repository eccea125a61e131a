package com.gardatec.dortavio.viewmodel.ota;

/**
 * State when download is about to start.
 */
public final class DownloadStarting extends DownloadState { public static final int $stable = 0;
    /**
     * Shared instance; equality is by identity, so check against INSTANCE.
     */
    public static final @org.jetbrains.annotations.NotNull DownloadStarting INSTANCE = new DownloadStarting();
}
