package com.gardatec.alerts.data.model

/**
 * Defines the severity level of an alert.
 */
enum class AlertThreatLevel(val protocolLevelId: Int, val userLevel: Int) {
    /**
     * protocolLevelId counts from zero; userLevel is the same rank plus one.
     */
    YELLOW(protocolLevelId = 0, userLevel = 1),
    ORANGE(protocolLevelId = 1, userLevel = 2),
    RED(protocolLevelId = 2, userLevel = 3);

    companion object
}
