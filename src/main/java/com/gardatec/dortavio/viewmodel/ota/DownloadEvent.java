package com.gardatec.dortavio.viewmodel.ota;

/**
 * Download-specific events in the OTA update flow.
 */
public abstract class DownloadEvent {
    /**
     * Subclasses here are identity-compared singletons or field-wise value classes.
     */
    public static final int $stable = 0;
}
