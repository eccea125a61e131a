package com.gardatec.dortavio.viewmodel.ota;

/**
 * Represents the state of Wi-Fi connection in the OTA update flow.
 */
public abstract class WiFiState {
    /**
     * Subclasses here are identity-compared singletons or field-wise value classes.
     */
    public static final int $stable = 0;
}
