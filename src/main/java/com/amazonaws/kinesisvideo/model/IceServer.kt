/*
 * One ICE server entry: its URLs plus the username and credential used to authenticate to them,
 * Parcelable and Gson-mapped.
 */
package com.amazonaws.kinesisvideo.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IceServer(
    @SerializedName("urls")
    val urls: List<String>,

    @SerializedName("username")
    val username: String,

    @SerializedName("credential")
    val credential: String
) : Parcelable
