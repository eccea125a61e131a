/*
 * Stateless DownloadState kept as one shared INSTANCE, so equality checks rely on object identity
 * alone.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * State when download was cancelled.
 */
public final class DownloadCancelled extends DownloadState { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull DownloadCancelled INSTANCE = new DownloadCancelled();
}
