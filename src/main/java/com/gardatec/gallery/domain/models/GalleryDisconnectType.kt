/*
 * Reasons a gallery session can end, each paired with its message string and a restore-button
 * flag; only UPLOAD_TO_CLOUD and SHARE set that flag, which defaults to false.
 */
package com.gardatec.gallery.domain.models

import androidx.annotation.StringRes
import app.resources3.StringResources

enum class GalleryDisconnectType(
    @StringRes val messageResId: Int,
    val useRestoreButton: Boolean = false
) {

    WIFI(StringResources.gallery_access_wifi_failed_desc),
    HEARTBEAT(StringResources.gallery_access_heartbeat_failed_desc),
    UPLOAD_TO_CLOUD(StringResources.gallery_closed_upload_to_cloud, useRestoreButton = true),
    SHARE(StringResources.gallery_closed_share, useRestoreButton = true)
}
