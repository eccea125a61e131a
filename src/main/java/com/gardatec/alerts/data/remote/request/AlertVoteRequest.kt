/*
 * Holds the vote body shared by scout and live alert votes.
 */
package com.gardatec.alerts.data.remote.request

import com.google.gson.annotations.SerializedName

data class AlertVoteRequest(
    @SerializedName("aid")
    val aid: String,
    @SerializedName("vote")
    val vote: Int
)
