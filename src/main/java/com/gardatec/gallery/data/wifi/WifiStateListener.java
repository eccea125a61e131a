package com.gardatec.gallery.data.wifi;

/**
 * Declares no methods.
 */
public interface WifiStateListener {
}
