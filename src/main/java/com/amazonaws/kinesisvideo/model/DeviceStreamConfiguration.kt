/*
 * Parcelable, Gson-mapped ICE setup for a WebRTC peer connection: the list of ICE servers and an
 * optional transport policy string.
 */
package com.amazonaws.kinesisvideo.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceStreamConfiguration(
    @SerializedName("iceServers")
    val iceServers: List<IceServer>,

    /**
     * Ice transport policy.
     */
    @SerializedName("iceTransportPolicy")
    val iceTransportPolicy: String?
) : Parcelable
