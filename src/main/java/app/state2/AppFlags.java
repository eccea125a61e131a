package app.state2;

/**
 * Plain mutable flags without synchronization. Every flag starts false except
 * needRefreshNotifications and isGamificationDisabled, which start true.
 */
public final class AppFlags {

    private boolean isMainActivityRunning;

    private boolean isGalleryOpened;

    private boolean isWifiFlowInitiated;

    /**
     * Read and written only through isSettingsUpdate() and setSettingsUpdate().
     */
    private boolean IS_SETT_UPDATE;

    /**
     * Starts true and stays true until setNeedRefreshNotifications(false) is called.
     */
    private boolean needRefreshNotifications = true;

    /**
     * Starts true, so until setGamificationDisabled(false) is called, isGamificationDisabled()
     * reports disabled.
     */
    private boolean isGamificationDisabled = true;

    private boolean isAndroidAutoInForeground;

    private boolean isAndroidAutoRunning;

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

    public final void setAndroidAutoInForeground(boolean z) {
        isAndroidAutoInForeground = z;
    }

    public final void setAndroidAutoRunning(boolean z) {
        isAndroidAutoRunning = z;
    }

    public final void setCameraAccessPointConnectingProcessStarted(boolean z) {
        isCameraAccessPointConnectingProcessStarted = z;
    }

    public final void setGalleryOpened(boolean z) {
        isGalleryOpened = z;
    }

    public final void setGamificationDisabled(boolean z) {
        isGamificationDisabled = z;
    }

    public final void setSettingsUpdate(boolean z) {
        IS_SETT_UPDATE = z;
    }

    public final void setMainActivityRunning(boolean z) {
        isMainActivityRunning = z;
    }

    public final void setNeedRefreshNotifications(boolean z) {
        needRefreshNotifications = z;
    }

    public final void setWifiFlowInitiated(boolean z) {
        isWifiFlowInitiated = z;
    }
}
