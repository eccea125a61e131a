/*
 * Sends each log call to Firebase Analytics as an event named by the message, or by the class name
 * when the message is null. writeToLog puts default attributes (class, UI language, signed-in user
 * id, local time) and the caller's parameters into one Bundle of strings. trackNPS sends a
 * prebuilt NPS event's key and bundle. init does nothing, so no setup call is needed.
 */
package dortavio.core.analytics.firebase

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import dortavio.core.analytics.Analytics
import dortavio.core.analytics.DefaultAttributes
import dortavio.core.analytics.Utils
import dortavio.core.analytics.events.NPSEvent
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession

class FirebaseLoggerImpl @Inject constructor(
    private val authUserAuthSession: UserAuthSession,
    @ApplicationContext private val context: Context
) : Analytics {

    override fun init(writeToFile: Boolean) {}

    override fun writeToLog(
        className: String,
        message: String?,
        throwable: Throwable?,
        parameters: Map<String, Any?>
    ) {
        try {
            val language = context.resources.configuration.locales[0].language
            // Any auth state other than Authenticated gives a null user id.
            val userId = (authUserAuthSession.currentAuth.value as? UserAuth.Authenticated)?.userId
            val time = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            val attributes = DefaultAttributes(className, language, userId, time)
            val data = Utils.toMap(attributes)
            val bundle = Bundle()
            data.forEach { (key, value) ->
                bundle.putString(key, value?.toString() ?: "")
            }
            // Parameters go in after the defaults, so a parameter with the same key replaces a
            // default attribute. Null values become empty strings in both loops.
            parameters.forEach { (key, value) ->
                bundle.putString(key, value?.toString() ?: "")
            }
            Log.v("FirebaseAnalytics", "event [${message ?: className}] $bundle")
            FirebaseAnalytics
                .getInstance(context)
                .logEvent(message ?: className, bundle)
        } catch (we: Exception) {
            // Exceptions here are printed and swallowed, so a logging failure does not reach the
            // caller.
            we.printStackTrace()
        }
    }

    /**
     * This path has no catch, so a failure while building or sending the NPS event propagates to
     * the caller.
     */
    override fun trackNPS(event: NPSEvent) {
        Log.v("FirebaseAnalytics", "NPS event ${event.key} - {${event.paramsToBundle()}}")
        FirebaseAnalytics
            .getInstance(context)
            .logEvent(event.key, event.paramsToBundle())
    }
}
