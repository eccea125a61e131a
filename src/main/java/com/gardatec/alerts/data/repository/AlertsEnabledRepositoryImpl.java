/*
 * Keeps four on/off flags that callers set one by one, and reports alerts as enabled while at
 * least one flag is true. All flags start false, so alerts stay off until a setter turns one on.
 */
package com.gardatec.alerts.data.repository;

import alerts.AlertsEnabledRepository;

public final class AlertsEnabledRepositoryImpl implements AlertsEnabledRepository {

    private final String TAG;
    private boolean isAndroidAutoConnected;
    private boolean isDeviceConnected;
    private boolean isInForeground;
    private boolean isInNavigationMode;

    public AlertsEnabledRepositoryImpl() {
        this.TAG = "AlertsEnabledRepositoryImpl";
    }

    public final boolean isAlertsEnabled() {
        // Plain OR of the four flags. For example, device connected true and the rest false gives
        // true. Only all four false gives false.
        return isInForeground || isDeviceConnected || isInNavigationMode || isAndroidAutoConnected;
    }

    public final void setAndroidAutoConnected(boolean isAndroidAutoConnected) {
        this.isAndroidAutoConnected = isAndroidAutoConnected;
    }

    public final void setDeviceConnected(boolean isDeviceConnected) {
        this.isDeviceConnected = isDeviceConnected;
    }

    public final void setInForeground(boolean isInForeground) {
        this.isInForeground = isInForeground;
    }

    public final void setInNavigationMode(boolean isInNavigationMode) {
        this.isInNavigationMode = isInNavigationMode;
    }
}
