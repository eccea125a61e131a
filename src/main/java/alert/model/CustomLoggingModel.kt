/*
 * Holds a batch of custom logging events with the identifying fields sent alongside them, as a
 * Gson-mapped value object whose outer model owns a list of nested CustomEvent records. Each
 * property is private and is read through its getter. Both classes define equals, hashCode and
 * toString over every constructor field, so two instances built from the same JSON compare equal
 * and hash alike.
 */
package alert.model

import com.google.gson.annotations.SerializedName

class CustomLoggingModel(
    @SerializedName("aid")
    private val aid: String,
    @SerializedName("pfrm")
    private val pfrm: String,
    @SerializedName("version")
    private val version: String,
    @SerializedName("events")
    private val events: List<CustomEvent>,
) {
    fun getAid(): String = aid

    fun getEvents(): List<CustomEvent> = events

    fun getPfrm(): String = pfrm

    fun getVersion(): String = version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomLoggingModel) return false

        if (aid != other.aid) return false
        if (pfrm != other.pfrm) return false
        if (version != other.version) return false
        // List equality compares the events one by one, in order, using CustomEvent.equals, so the
        // same events in a different order make two models unequal.
        if (events != other.events) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with the usual multiplier 31; the fields used
        // are exactly those compared in equals, so equal models get equal hashes.
        var result = aid.hashCode()
        result = 31 * result + pfrm.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + events.hashCode()
        return result
    }

    override fun toString(): String =
        "CustomLoggingModel(aid=$aid, pfrm=$pfrm, version=$version, events=$events)"

    class CustomEvent(
        @SerializedName("eventID")
        private val eventID: String,
        @SerializedName("eventType")
        private val eventType: String,
        @SerializedName("eventValue")
        private val eventValue: String,
        @SerializedName("eventDate")
        private val eventDate: String,
        @SerializedName("params")
        private val params: String,
    ) {
        fun getEventDate(): String = eventDate

        fun getEventID(): String = eventID

        fun getEventType(): String = eventType

        fun getEventValue(): String = eventValue

        fun getParams(): String = params

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomEvent) return false

            if (eventID != other.eventID) return false
            if (eventType != other.eventType) return false
            if (eventValue != other.eventValue) return false
            if (eventDate != other.eventDate) return false
            return params == other.params
        }

        override fun hashCode(): Int {
            var result = eventID.hashCode()
            result = 31 * result + eventType.hashCode()
            result = 31 * result + eventValue.hashCode()
            result = 31 * result + eventDate.hashCode()
            result = 31 * result + params.hashCode()
            return result
        }

        override fun toString(): String =
            "CustomEventsModel(eventID=$eventID, eventType=$eventType, eventValue=$eventValue, eventDate=$eventDate, params=$params)"
    }
}
