package com.gardatec.dortavio.viewmodel.ota;

/**
 * One-time effects in the OTA update flow.
 */
public abstract class OtaEffect {
    /**
     * Every effect shown is a shared singleton compared by identity.
     */
    public static final int $stable = 0;
}
