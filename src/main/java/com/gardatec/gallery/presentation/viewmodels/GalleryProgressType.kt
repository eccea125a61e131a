/*
 * Groups the string and icon resources used by the progress and trim dialogs for each of the three
 * transfer actions: upload to cloud, save to phone and share. Each constant fixes all six ids, so
 * a caller gets the whole matching set of texts and the icon by choosing the type alone.
 */
package com.gardatec.gallery.presentation.viewmodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import resources.DrawableResources
import app.resources3.StringResources

/**
 * The annotations only mark which Int ids are string resources and which is a drawable, so lint
 * can check the values passed to them.
 */
enum class GalleryProgressType(
    @StringRes val cancelTextId: Int,
    @StringRes val buttonTextId: Int,
    @DrawableRes val iconId: Int,
    @StringRes val trimHeaderId: Int,
    @StringRes val trimTextId: Int,
    @StringRes val withoutTrimTextId: Int
) {
    UPLOAD_TO_CLOUD(
        cancelTextId = StringResources.download_cancel_upload,
        buttonTextId = StringResources.download_button_cancel_upload,
        iconId = DrawableResources.ic_download_cloud_upload,
        trimHeaderId = StringResources.gallery_upload_button_title,
        trimTextId = StringResources.gallery_upload_video_alert_trim_desc,
        withoutTrimTextId = StringResources.gallery_upload_video_alert_notrim_desc
    ),
    SAVE_TO_PHONE(
        cancelTextId = StringResources.download_cancel_save,
        buttonTextId = StringResources.download_button_cancel_save,
        iconId = DrawableResources.ic_download_save,
        trimHeaderId = StringResources.gallery_save_button_title,
        trimTextId = StringResources.gallery_save_video_alert_trim_desc,
        withoutTrimTextId = StringResources.gallery_save_video_alert_notrim_desc
    ),
    /**
     * SHARE takes its trim texts from button-title strings, while the other two use alert
     * descriptions.
     */
    SHARE(
        cancelTextId = StringResources.download_cancel_share,
        buttonTextId = StringResources.download_button_cancel_share,
        iconId = DrawableResources.ic_download_share,
        trimHeaderId = StringResources.trim_share_file,
        trimTextId = StringResources.gallery_share_alert_trim_button_title,
        withoutTrimTextId = StringResources.gallery_share_alert_notrim_button_title
    )
}
