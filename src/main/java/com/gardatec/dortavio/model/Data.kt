/*
 * Holds the request identifier read from the JSON key requestID.
 */
package com.gardatec.dortavio.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName(value = "requestID")
    val requestID: String
)
