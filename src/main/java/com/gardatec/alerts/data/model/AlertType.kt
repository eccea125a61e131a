package com.gardatec.alerts.data.model

/**
 * Describes one kind of alert: its id, icon, sound, name, sort order and reporter category.
 */
interface AlertType {
    /**
     * The alert id
     */
    val alertId: Int

    /**
     * The displayable resource of the alert
     */
    val alertResId: Int

    /**
     * Alert sound name
     */
    val soundName: String

    /**
     * Used for sort between alert types
     */
    val sortWeight: Int

    /**
     * Category of this alert type
     */
    val reportedType: AlertReporterType

    /**
     * ID of the marked location type
     */
    val markedLocationId: Int

    /**
     * Alert string resource
     */
    val nameResId: Int
}
