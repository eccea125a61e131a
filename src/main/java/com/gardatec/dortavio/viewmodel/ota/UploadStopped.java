/*
 * Stateless ProgressEvent shared via INSTANCE; identity is its equality as equals is inherited.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * Upload stopped.
 */
public final class UploadStopped extends ProgressEvent { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull UploadStopped INSTANCE = new UploadStopped();
}
