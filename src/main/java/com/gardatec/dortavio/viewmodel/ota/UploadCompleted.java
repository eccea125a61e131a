/*
 * Stateless ProgressEvent held in INSTANCE and matched by reference, as it has no fields.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * Upload completed.
 */
public final class UploadCompleted extends ProgressEvent { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull UploadCompleted INSTANCE = new UploadCompleted();
}
