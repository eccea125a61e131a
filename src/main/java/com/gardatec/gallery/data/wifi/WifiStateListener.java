package com.gardatec.gallery.data.wifi;

/**
 * Told by WifiConnectionManager whether binding to the camera's Wi-Fi network worked.
 */
public interface WifiStateListener {
    void onConnected();

    void onConnectionFailed();
}
