/*
 * Mutable event record whose every property is nullable and defaults to null.
 */
package dortavio.feature.emergency.domain.model

data class EventData(
    var sensor: Sensor? = null,
    var device_time: String? = null,
    var time_offset: String? = null,
    var daylight: String? = null,
    var node_type: String? = null
)
