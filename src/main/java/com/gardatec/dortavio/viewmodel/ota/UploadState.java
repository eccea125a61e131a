package com.gardatec.dortavio.viewmodel.ota;

/**
 * Represents the state of the firmware upload process.
 */
public abstract class UploadState {
    /**
     * Subclasses here are identity-compared singletons or field-wise value classes.
     */
    public static final int $stable = 0;
}
