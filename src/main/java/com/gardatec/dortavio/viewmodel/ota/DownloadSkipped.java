/*
 * Stateless DownloadState in a single INSTANCE, recognizable by reference or by instanceof.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * State when download was skipped.
 */
public final class DownloadSkipped extends DownloadState { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull DownloadSkipped INSTANCE = new DownloadSkipped();
}
