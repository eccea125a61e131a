/*
 * Holds shared keys, defaults and URL templates for reaching the camera gallery; each template
 * leaves %s for an IP address and, where present, %d for a port.
 */
package com.gardatec.gallery

object GalleryConstants {
    const val KEY_REQUEST_OPEN_DEVICES = "KEY_REQUEST_OPEN_DEVICES"
    const val SUFFIX_TIMELAPSE = "TIMELAPSE"

    const val KILO = 1024

    const val KEY_IS_DOWNLOAD = "KEY_IS_DOWNLOAD"
    const val KEY_IS_SAVED = "KEY_IS_SAVED"

    const val KEY_GALLERY_FILE = "KEY_GALLERY_FILE"
    const val KEY_HEADER = "KEY_HEADER"

    const val KEY_PROGRESS_TYPE = "KEY_PROGRESS_TYPE"

    const val TEMP_FILE_PREFIX = "TEMP_"

    const val DEFAULT_GALLERY_PATH = "/"

    private const val LIVE_VIEW_FILE_PATH = "/xxx.mov"
    private const val IP_PLACEHOLDER = "%s"
    private const val PORT_PLACEHOLDER = "%d"
    private const val HTTP_PREFIX = "http://"

    const val DEVICE_GALLERY_LIVE_VIEW_URL_DEFAULT = "rtsp://$IP_PLACEHOLDER$LIVE_VIEW_FILE_PATH"
    const val IMAGE_DOWNLOAD_BASE_URL = "$HTTP_PREFIX$IP_PLACEHOLDER"

    const val DEVICE_GALLERY_ADDRESS = "$HTTP_PREFIX$IP_PLACEHOLDER:$PORT_PLACEHOLDER"

    const val DEFAULT_DEVICE_IP = "192.168.42.1"
    const val DEFAULT_GALLERY_PORT = 80

    const val RTSP_PREFIX = "rtsp://"

    const val DEVICE_GALLERY_STREAM = "${GalleryConstants.RTSP_PREFIX}$IP_PLACEHOLDER"


    /**
     * Same template as DEVICE_GALLERY_ADDRESS, so it formats identically.
     */
    const val DEVICE_GALLERY_PHOTO = "$HTTP_PREFIX$IP_PLACEHOLDER:$PORT_PLACEHOLDER"

    const val CUSTOMER_CONTACT_URL = "https://dashcam-vendor.example/product/dash-cams/"
    const val COMPATIBLE_DEVICES_URL = "https://dashcam-vendor.example/supported-devices/"
}
