package dortavio.core.analytics

import dortavio.core.analytics.events.NPSEvent

/**
 * interface class to define the Custom APIs of Analytics
 * @see [writeToLog]
 * @see [trackNPS]
 */
interface Analytics {
    fun init(writeToFile: Boolean)

    /**
     * Only className is required; the default parameters map is a fresh empty map on each call.
     */
    fun writeToLog(
        className: String,
        message: String? = null,
        throwable: Throwable? = null,
        parameters: Map<String, Any?> = mutableMapOf()
    )

    fun trackNPS(event: NPSEvent)
}
