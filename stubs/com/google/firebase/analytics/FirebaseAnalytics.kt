// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here serves.
// Events are recorded in memory (the latest MAX_EVENTS) and written to logcat; nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /** One logged event: its name and a copy of its parameters. */
    class Event(val name: String, val params: Bundle)

    private val recorded = ArrayDeque<Event>()

    /** The events logged so far, oldest first. */
    val events: List<Event>
        get() = synchronized(recorded) { recorded.toList() }

    fun logEvent(name: String, params: Bundle?) {
        val copy = if (params == null) Bundle() else Bundle(params)
        synchronized(recorded) {
            recorded.addLast(Event(name, copy))
            while (recorded.size > MAX_EVENTS) recorded.removeFirst()
        }
        Log.v(TAG, "event $name $copy")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private const val MAX_EVENTS = 500
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
