package com.gardatec.dortavio.viewmodel.ota;

/**
 * Progress events in the OTA update flow.
 */
public abstract class ProgressEvent {
    /**
     * Subclasses here are identity-compared singletons or field-wise value classes.
     */
    public static final int $stable = 0;
}
