package com.gardatec.dortavio.viewmodel.ota;

/**
 * State when the system is currently connecting to Wi-Fi.
 */
public final class WiFiConnecting extends WiFiState { public static final int $stable = 0;
    /**
     * Shared instance; equality is by identity, so compare against INSTANCE.
     */
    public static final @org.jetbrains.annotations.NotNull WiFiConnecting INSTANCE = new WiFiConnecting();
}
