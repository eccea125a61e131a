/*
 * Groups independent boolean flags behind plain getters and setters; each method reads or writes
 * only its own flag, and none of them synchronize.
 */
package app.state2;

public final class AppFlags {

    /**
     * Like every flag here without an initializer, this one starts false.
     */
    private boolean isMainActivityRunning;

    private boolean isGalleryOpened;

    private boolean isWifiFlowInitiated;

    /**
     * Read and written through isSettingsUpdate and setSettingsUpdate.
     */
    private boolean IS_SETT_UPDATE;

    /**
     * Starts true, unlike most flags here, so a fresh instance reports that notifications need
     * refreshing until this is set to false.
     */
    private boolean needRefreshNotifications = true;

    /**
     * Also starts true, so gamification counts as disabled until setGamificationDisabled(false) is
     * called.
     */
    private boolean isGamificationDisabled = true;

    /**
     * The foreground and running flags are set separately, so this class does not stop foreground
     * being true while running is false.
     */
    private boolean isAndroidAutoInForeground;

    private boolean isAndroidAutoRunning;

    /**
     * Only its own setter changes it; other flags, such as the Wi-Fi flow flag, are not reset with
     * it.
     */
    private boolean isCameraAccessPointConnectingProcessStarted;

    public final boolean isSettingsUpdate() {
        return IS_SETT_UPDATE;
    }

    public final boolean getNeedRefreshNotifications() {
        return needRefreshNotifications;
    }

    public final boolean isAndroidAutoInForeground() {
        return isAndroidAutoInForeground;
    }

    public final boolean isAndroidAutoRunning() {
        return isAndroidAutoRunning;
    }

    public final boolean isCameraAccessPointConnectingProcessStarted() {
        return isCameraAccessPointConnectingProcessStarted;
    }

    public final boolean isGalleryOpened() {
        return isGalleryOpened;
    }

    public final boolean isGamificationDisabled() {
        return isGamificationDisabled;
    }

    public final boolean isMainActivityRunning() {
        return isMainActivityRunning;
    }

    public final boolean isWifiFlowInitiated() {
        return isWifiFlowInitiated;
    }

    public final void setAndroidAutoInForeground(boolean value) {
        isAndroidAutoInForeground = value;
    }

    public final void setAndroidAutoRunning(boolean value) {
        isAndroidAutoRunning = value;
    }

    public final void setCameraAccessPointConnectingProcessStarted(boolean value) {
        isCameraAccessPointConnectingProcessStarted = value;
    }

    public final void setGalleryOpened(boolean value) {
        isGalleryOpened = value;
    }

    public final void setGamificationDisabled(boolean value) {
        isGamificationDisabled = value;
    }

    public final void setSettingsUpdate(boolean value) {
        IS_SETT_UPDATE = value;
    }

    public final void setMainActivityRunning(boolean value) {
        isMainActivityRunning = value;
    }

    public final void setNeedRefreshNotifications(boolean value) {
        needRefreshNotifications = value;
    }

    public final void setWifiFlowInitiated(boolean value) {
        isWifiFlowInitiated = value;
    }
}
