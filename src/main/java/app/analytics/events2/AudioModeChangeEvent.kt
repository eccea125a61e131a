/*
 * Analytics event whose type is fixed to AudioModeChangeEvent2.INSTANCE; it passes one string
 * value and no parameters argument to AnalyticsEvent.
 */
package app.analytics.events2

class AudioModeChangeEvent(
    @Transient private val value: String
) : AnalyticsEvent(AudioModeChangeEvent2.INSTANCE, value) {

    @Transient
    override val eventType: EventType = AudioModeChangeEvent2.INSTANCE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioModeChangeEvent) return false

        if (eventType != other.eventType) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Folds the type and value hashes as 31 * typeHash + valueHash, so events that are equal under
     * equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "AudioModeChangeEvent(eventType=$eventType, value=$value)"
    }
}
