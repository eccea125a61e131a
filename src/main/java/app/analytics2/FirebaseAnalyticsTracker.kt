/*
 * Sends app analytics to Firebase Analytics through the EventTracker interface. Each call gets the
 * FirebaseAnalytics instance for the stored context and logs one event. setTitle logs an audio
 * mode change, and setMessage logs a rating event under its own key and bundle. logEvent2 merges
 * default attributes with the caller's parameters, and it is the only method that reads the auth
 * holder.
 */
package app.analytics2

import app.analytics.DefaultAttributes
import app.analytics.EventTracker
import app.analytics.PropertyMapper
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.auth.AuthStateHolder
import app.auth.Authenticated
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics.events.RatingAnalyticsEvent
import kotlin.time.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class FirebaseAnalyticsTracker(
    private val authUserAuthSession: AuthStateHolder,
    private val context: Context

) : EventTracker {

    override fun setTitle(audioModeValue: String) {
        FirebaseAnalytics.getInstance(context).logEvent("audio_mode_change", bundleOf(
            "audio_mode" to audioModeValue))
    }

    override fun setLoading(isLoading: Boolean) {

    }

    override fun setMessage(event: RatingAnalyticsEvent) {
        event.toBundle().toString()
        FirebaseAnalytics.getInstance(context).logEvent(event.key, event.toBundle())
    }

    override fun logEvent2(
        parameters: Map<String, Any?>,
        className: String,
        fallbackEventName: String?
    ) {
        // The whole body is guarded, so any failure while building or logging the event is printed
        // and never reaches the caller.
        try {
            val language = context.resources.configuration.locales[0].language
            // Any state that is not Authenticated gives a null user id, which ends up as an empty
            // string in the bundle.
            val user = authUserAuthSession.currentAuth.value as? Authenticated
            val userName = user?.userId
            val date: LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            val defaultAtt = DefaultAttributes(
                screen = className,
                language = language,
                userName = userName,
                date = date
            )

            val defaultMap = PropertyMapper.toMap(defaultAtt)


            // Defaults are written first, so a caller parameter with the same key replaces the
            // default value. Every value is stored as a string, and null is stored as "".
            val combinedParameters = Bundle().apply {
                defaultMap.forEach { (key, value) ->
                    putString(key.toString(), value?.toString() ?: "")
                }
                parameters.forEach { (key, value) ->
                    val valueString = value?.toString() ?: ""
                    putString(key, valueString)
                }
            }
            combinedParameters.toString()
            // The event name is fallbackEventName when it is given and className otherwise; for
            // example, null with "HomeScreen" logs "HomeScreen".
            FirebaseAnalytics.getInstance(context).logEvent(
                fallbackEventName ?: className,
                combinedParameters
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
