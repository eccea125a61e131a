/*
 * Writes log messages at debug level through an SLF4J logger named after the calling class, gated
 * by a flag that init sets. It sends no NPS events.
 */
package dortavio.core.analytics.lockback

import javax.inject.Inject
import org.slf4j.LoggerFactory
import dortavio.core.analytics.Analytics
import dortavio.core.analytics.events.NPSEvent

class LockBackLoggerImpl @Inject constructor() : Analytics {
    /**
     * Stays true until init is called, so logging is on by default.
     */
    private var writeToFile: Boolean = true

    override fun init(writeToFile: Boolean) {
        this.writeToFile = writeToFile
    }

    override fun writeToLog(
        className: String,
        message: String?,
        throwable: Throwable?,
        parameters: Map<String, Any?>
    ) {
        if (writeToFile) {
            try {
                val logger = LoggerFactory.getLogger(className)
                logger.debug(message)
            } catch (we: Exception) {
                we.printStackTrace()
            }
        }
    }

    // this logger doesn't support NPS
    override fun trackNPS(event: NPSEvent) {}
}
