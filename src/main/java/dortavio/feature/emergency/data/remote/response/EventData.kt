/*
 * One event entry of an incident report: a Sensor plus device time, time offset, daylight and node
 * type strings.
 */
package dortavio.feature.emergency.data.remote.response

data class EventData (
    var sensor              : Sensor?    = null,
    var device_time         : String?    = null,
    var time_offset         : String?    = null,
    var daylight            : String?    = null,
    var node_type           : String?    = null
)
