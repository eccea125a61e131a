package com.gardatec.gallery.data.model

import com.google.gson.annotations.SerializedName

/**
 * A camera answer that carries only its result code: rval 0 on success, else an error code.
 */
data class CameraCommonResponse(@SerializedName("rval") val rval: Int)
