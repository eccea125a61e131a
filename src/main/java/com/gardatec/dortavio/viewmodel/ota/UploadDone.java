package com.gardatec.dortavio.viewmodel.ota;

/**
 * State when the upload process is completed.
 */
public final class UploadDone extends UploadState { public static final int $stable = 0;
    /**
     * Shared instance; a separately constructed UploadDone would not equal it.
     */
    public static final @org.jetbrains.annotations.NotNull UploadDone INSTANCE = new UploadDone();
}
