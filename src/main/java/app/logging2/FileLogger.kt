/*
 * Implements EventTracker by passing each logEvent2 message to an SLF4J logger named after
 * className at debug level, only while the flag that setLoading sets is true. The parameters map
 * and the other callbacks are ignored.
 */
package app.logging2

import app.analytics.EventTracker
import app.analytics.events.RatingAnalyticsEvent
import org.slf4j.LoggerFactory

class FileLogger : EventTracker {
    private var writeToFile = true
    override fun setTitle(audioModeValue: String) {}
    override fun setLoading(writeToFile: Boolean) {
        this.writeToFile = writeToFile
    }

    override fun setMessage(event: RatingAnalyticsEvent) {}
    override fun logEvent2(parameters: Map<*, *>, className: String, message: String?) {
        if (writeToFile) {
            try {
                val logger = LoggerFactory.getLogger(className)
                logger.debug(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
