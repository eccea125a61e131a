package com.gardatec.gallery.data.tcp

import android.content.Context
import app.resources3.StringResources

/**
 * Each constant carries a string resource id, so the user-facing text stays in resources rather
 * than in code.
 */
enum class ErrorTCP(val resources: Int) {
    SOMETHING_WENT_WRONG(StringResources.error_bluetooth_something_went_wrong),
    UNSUPPORTED_SESSION_ID(StringResources.error_tcp_unsupported_session_id),
    FAILED_TO_READ_FILE_LIST(StringResources.error_tcp_failed_to_read_file_list),
    FAILED_TO_DOWNLOAD_FILE(StringResources.error_tcp_failed_to_download_file),
    FAILED_TO_UPLOAD_FILE(StringResources.error_tcp_failed_to_upload_file),
    FAILED_TO_DELETE_FILE(StringResources.error_tcp_failed_to_delete_file),
    FAILED_TO_VERIFY_FILE(StringResources.error_tcp_file_verify_failed),
    EMPTY_FILE_LIST(StringResources.error_tcp_file_list_empty),
    DEVICE_NOT_RESPONDING(StringResources.error_tcp_camera_not_responding),
    CAN_NOT_CONNECT(StringResources.tcp_connection_error);

    /**
     * Resolved through the given Context on every call, so the text follows that Context's current
     * resources.
     */
    fun toString(context: Context) = context.resources.getString(resources)
}
