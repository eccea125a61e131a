/*
 * Holds the fixed text key of each of three assistance settings.
 */
package dortavio.core.bt.model.settings

enum class DiverAssistanceKeys(val value: String) {
    FORWARD_COLLISION("Forward Collision"),
    LANE_DEPARTURE("Lane Departure"),
    OVER_SPEED("Over Speed")
}
