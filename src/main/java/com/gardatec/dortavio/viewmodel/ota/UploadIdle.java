package com.gardatec.dortavio.viewmodel.ota;

/**
 * State when the upload process is idle.
 */
public final class UploadIdle extends UploadState { public static final int $stable = 0;
    /**
     * Shared instance; equality is by identity, so compare against INSTANCE.
     */
    public static final @org.jetbrains.annotations.NotNull UploadIdle INSTANCE = new UploadIdle();
}
