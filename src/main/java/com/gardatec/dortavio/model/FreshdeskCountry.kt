/*
 * One country choice read by Gson; id and label stay null if absent.
 */
package com.gardatec.dortavio.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FreshdeskCountry(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("label")
    val label: String?
)
