/*
 * Result of the web=1 start call: an ICE configuration plus a URL, Parcelable so it can pass
 * between Android components.
 */
package com.amazonaws.kinesisvideo.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceStreamStartExtendedModel(
    @SerializedName("configuration")
    val configuration: DeviceStreamConfiguration,

    @SerializedName("url")
    val url: String
) : Parcelable
