/*
 * Wraps alert items with a count and a time string; each item may carry a nullable list of chain
 * points.
 */
package com.gardatec.alerts.data.remote.response

data class DefenderAlertsResponse(
    val items: List<DefenderAlertBean>,
    val count: Int,
    val rtime: String
) {
    data class DefenderAlertBean(
        val id: String,
        val type: Int,
        val chn: Int,
        val chain: List<DefenderAlertChainBean>?
    )

    data class DefenderAlertChainBean(
        val lat: Double,
        var lon: Double,
        val subtype: Int,
        val hdng: Int,
    )
}
