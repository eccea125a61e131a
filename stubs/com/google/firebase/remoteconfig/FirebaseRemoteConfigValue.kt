// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (com.google.firebase:firebase-config).
// Converts a stored string the way the getters of FirebaseRemoteConfig need it; a missing value is "".
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val raw: String?) {

    fun asString(): String = raw ?: ""

    fun asBoolean(): Boolean = asString().trim().lowercase() in TRUE_WORDS

    fun asDouble(): Double = asString().trim().toDoubleOrNull() ?: 0.0

    private companion object {
        val TRUE_WORDS = setOf("1", "true", "t", "yes", "y", "on")
    }
}
