/*
 * Groups a list of custom event records, each made of string id, type, value, date and params
 * fields, under shared aid, pfrm and version strings.
 */
package com.gardatec.alerts.data.model

data class CustomLoggingModel(
    val aid: String,
    val pfrm: String,
    val version: String,
    val events: List<CustomEventsModel>
) {
    data class CustomEventsModel(
        val eventID: String,
        val eventType: String,
        val eventValue: String,
        val eventDate: String,
        val params: String,
    )
}
