package com.gardatec.dortavio.viewmodel.ota;

/**
 * Upload-specific events in the OTA update flow.
 */
public abstract class UploadEvent {
    /**
     * Subclasses shown are shared singletons compared by identity.
     */
    public static final int $stable = 0;
}
