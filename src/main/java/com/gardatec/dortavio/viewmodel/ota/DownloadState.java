package com.gardatec.dortavio.viewmodel.ota;

/**
 * Represents the state of download process in the OTA update flow.
 */
public abstract class DownloadState {
    /**
     * Subclasses here are identity-compared singletons or field-wise value classes.
     */
    public static final int $stable = 0;
}
