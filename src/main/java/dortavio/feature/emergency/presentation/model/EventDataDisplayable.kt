/*
 * Mutable model of one event's sensor, device time, time offset and node type.
 */
package dortavio.feature.emergency.presentation.model

data class EventDataDisplayable (
    var sensor: SensorDisplayable? = null,
    var device_time: String? = null,
    var time_offset: String? = null,
    var node_type: String? = null,
    )
