/*
 * Mutable record of one sensor event with its device time, offset and node type.
 */
package app.mayday

data class EventData(
    var sensor: Sensor?,
    var device_time: String?,
    var time_offset: String?,
    var daylight: String?,
    var node_type: String?
)
