/*
 * Singleton DownloadState; use INSTANCE, since a freshly constructed object would not equal it.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * State when download is done.
 */
public final class DownloadDone extends DownloadState { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull DownloadDone INSTANCE = new DownloadDone();
}
