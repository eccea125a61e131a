// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry here serves.
// Recorded exceptions, custom keys and the user id are kept in memory and logged; no report leaves the device.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    private val exceptions = ArrayDeque<Throwable>()
    private val keys = LinkedHashMap<String, String?>()

    var userId: String? = null
        private set

    var isCrashlyticsCollectionEnabled = false
        private set

    /** The exceptions recorded so far, oldest first. */
    val recordedExceptions: List<Throwable>
        get() = synchronized(exceptions) { exceptions.toList() }

    /** The custom keys set so far. */
    val customKeys: Map<String, String?>
        get() = synchronized(keys) { LinkedHashMap(keys) }

    fun recordException(throwable: Throwable) {
        synchronized(exceptions) {
            exceptions.addLast(throwable)
            while (exceptions.size > MAX_EXCEPTIONS) exceptions.removeFirst()
        }
        Log.w(TAG, "recorded exception", throwable)
    }

    fun setCustomKey(key: String, value: String?) {
        synchronized(keys) { keys[key] = value }
    }

    fun setUserId(identifier: String?) {
        userId = identifier
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private const val MAX_EXCEPTIONS = 100
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
