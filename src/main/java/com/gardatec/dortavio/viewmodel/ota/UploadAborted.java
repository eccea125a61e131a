/*
 * Stateless UploadEvent shared as INSTANCE; it carries no data, so identity equality suffices.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * Upload was aborted.
 */
public final class UploadAborted extends UploadEvent { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull UploadAborted INSTANCE = new UploadAborted();
}
