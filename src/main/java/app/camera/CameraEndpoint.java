/*
 * Derives the selected dash camera's IP address, file-access port and path from its device info,
 * plus a second set of values that fall back to fixed defaults. The instance initializer runs
 * recompute with no camera, so a new object reports only defaults; setSelectedCamera stores the
 * device and recomputes all six fields. The getters read these cached fields and never query the
 * device.
 */
package app.camera;

import app.settings2.DeviceInfo;

import dortavio.core.bt.model.DortaVioBtDevice;

/**
 * Address, port and path of the selected dash camera, with defaults.
 */
public final class CameraEndpoint {

    private DortaVioBtDevice selectedCamera;

    private String ipAddress;
    private Integer fileAccessPort;
    private String fileAccessPath;
    private String ipAddressOrDefault;
    private int fileAccessPortOrDefault;
    private String fileAccessPathOrDefault;

    {
        recompute();
    }

    private void recompute() {
        // Each value falls back to null when there is no selected camera or it has no device info.
        // The fields are computed here at construction and again by
        // setSelectedCamera.
        String ipAddress;
        Integer fileAccessPort;
        String fileAccessPath;
        DeviceInfo deviceInfo;
        // getDeviceInfo is called again for each of the three values rather than once per
        // recompute.
        if ((this.selectedCamera != null) && ((deviceInfo = this.selectedCamera.getDeviceInfo()) != null)) {
            ipAddress = deviceInfo.getDeviceIp();
        } else {
            ipAddress = null;
        }
        this.ipAddress = ipAddress;
        if ((this.selectedCamera != null) && (deviceInfo = this.selectedCamera.getDeviceInfo()) != null) {
            fileAccessPort = deviceInfo.getWifiAccessPort();
        } else {
            fileAccessPort = null;
        }
        this.fileAccessPort = fileAccessPort;
        if ((this.selectedCamera != null) && (deviceInfo = this.selectedCamera.getDeviceInfo()) != null) {
            fileAccessPath = deviceInfo.getWifiAccessPath();
        } else {
            fileAccessPath = null;
        }
        this.fileAccessPath = fileAccessPath;
        // Example: device info with an IP but a null port and path gives that IP, port 80 and path
        // "/"; with no camera, all three are the defaults.
        this.ipAddressOrDefault = (this.ipAddress != null) ? this.ipAddress : "192.168.42.1";
        this.fileAccessPortOrDefault = (this.fileAccessPort != null) ? this.fileAccessPort : 80;
        this.fileAccessPathOrDefault = (this.fileAccessPath != null) ? this.fileAccessPath : "/";
    }

    public final String getFileAccessPathOrDefault() {
        return this.fileAccessPathOrDefault;
    }

    public final int getFileAccessPortOrDefault() {
        return this.fileAccessPortOrDefault;
    }

    /**
     * Unlike the OrDefault getters, this can return null.
     */
    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getIpAddressOrDefault() {
        return this.ipAddressOrDefault;
    }

    public final void setSelectedCamera(DortaVioBtDevice selectedCamera) {
        this.selectedCamera = selectedCamera;
        recompute();
    }
}
