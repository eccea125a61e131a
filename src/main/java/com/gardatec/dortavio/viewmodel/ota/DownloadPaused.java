/*
 * Stateless DownloadState held in INSTANCE, letting callers check for it by reference.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * State when download is paused.
 */
public final class DownloadPaused extends DownloadState { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull DownloadPaused INSTANCE = new DownloadPaused();
}
