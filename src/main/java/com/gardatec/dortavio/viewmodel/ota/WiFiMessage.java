package com.gardatec.dortavio.viewmodel.ota;

/**
 * Wi-Fi state that carries a message.
 */
public abstract class WiFiMessage extends WiFiState {

    /**
     * Message title.
     */
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.String getTitle();

    /**
     * Subclasses must supply getTitle and must not return null.
     */
    public static final int $stable = 0;
}
