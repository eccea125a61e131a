/*
 * Decides whether alerts may run from four flags that callers set independently. Alerts count as
 * enabled while any one flag is true. All flags start false, so alerts stay disabled until some
 * setter passes true. Every setter call and every read of isAlertsEnabled is logged.
 */
package com.gardatec.alerts.data.repository

import android.util.Log

import javax.inject.Inject

import dortavio.core.common.repository.AlertsEnabledRepository

class AlertsEnabledRepositoryImpl @Inject constructor() : AlertsEnabledRepository {

    private val TAG = "AlertsEnabledRepositoryImpl"

    private var isInForeground: Boolean = false
    private var isDeviceConnected: Boolean = false
    private var isInNavigationMode: Boolean = false
    private var isAndroidAutoConnected: Boolean = false
    override val isAlertsEnabled: Boolean
        get() {
            // For example, foreground false and device connected true gives true. Only all four
            // being false gives false.
            val result = isInForeground || isDeviceConnected || isInNavigationMode || isAndroidAutoConnected
            // This runs on every read, because the value is computed each time and never cached.
            Log.d(TAG, "isAlertsEnabled: $result")
            return result
        }

    override fun setIsInForeground(isInForeground: Boolean) {
        Log.d(TAG, "setIsInForeground: $isInForeground")
        this.isInForeground = isInForeground
    }

    override fun setIsDeviceConnected(isDeviceConnected: Boolean) {
        Log.d(TAG, "setIsDeviceConnected: $isDeviceConnected")
        this.isDeviceConnected = isDeviceConnected
    }

    override fun setIsInNavigationMode(isInNavigationMode: Boolean) {
        Log.d(TAG, "setIsInNavigationMode: $isInNavigationMode")
        this.isInNavigationMode = isInNavigationMode
    }

    override fun setIsAndroidAutoConnected(isAndroidAutoConnected: Boolean) {
        Log.d(TAG, "setIsAndroidAutoConnected: $isAndroidAutoConnected")
        this.isAndroidAutoConnected = isAndroidAutoConnected
    }
}
