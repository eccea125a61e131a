// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging).
// Built from the extras of a push: "gcm.notification.title"/"gcm.notification.body" form the notification,
// every key that is not a "google."/"gcm." key, "from", "collapse_key" or "message_type" goes into data.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(bundle: Bundle) {

    class Notification(val title: String?, val body: String?)

    val data: Map<String, String>

    val notification: Notification?

    init {
        val map = LinkedHashMap<String, String>()
        for (key in bundle.keySet()) {
            if (key.startsWith("google.") || key.startsWith("gcm.") || key in RESERVED) continue
            val value = bundle.get(key)
            if (value != null) map[key] = value.toString()
        }
        data = map
        val title = bundle.getString("gcm.notification.title")
        val body = bundle.getString("gcm.notification.body")
        notification = if (title == null && body == null) null else Notification(title, body)
    }

    private companion object {
        val RESERVED = setOf("from", "collapse_key", "message_type")
    }
}
