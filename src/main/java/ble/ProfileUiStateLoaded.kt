package ble

/**
 * A BLE scan event of the main screen: a device profile's UI state has loaded. MainViewModel's
 * bleScanEvent holds the latest one (null while there is none).
 */
class ProfileUiStateLoaded
