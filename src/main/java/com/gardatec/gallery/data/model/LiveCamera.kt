package com.gardatec.gallery.data.model

import com.google.gson.annotations.SerializedName

/**
 * The camera's answer to the info request: rval 0 on success, else an error code.
 */
data class LiveCamera(@SerializedName("rval") val rval: Int)
