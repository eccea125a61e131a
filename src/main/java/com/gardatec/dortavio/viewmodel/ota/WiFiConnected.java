/*
 * Stateless WiFiState held in one INSTANCE so callers can test for it by reference.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * State when Wi-Fi is connected.
 */
public final class WiFiConnected extends WiFiState { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull WiFiConnected INSTANCE = new WiFiConnected();
}
