/*
 * Analytics event for a chosen menu item. It passes the item string as the event value and no
 * parameters argument to AnalyticsEvent, and equality and hashing use only the type and item.
 */
package app.analytics.events2

class MenuEvent(
    eventType: MenuOptionEvent,
    @Transient private val menuItem: String
) : AnalyticsEvent(eventType, menuItem) {

    @Transient
    override val eventType: EventType = eventType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuEvent) return false

        if (eventType != other.eventType) return false
        if (menuItem != other.menuItem) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + menuItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "MenuEvent(eventType=$eventType, menuItem=$menuItem)"
    }
}
