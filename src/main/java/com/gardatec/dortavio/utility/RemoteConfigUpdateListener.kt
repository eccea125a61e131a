package com.gardatec.dortavio.utility

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

import java.util.Objects

/**
 * Listens for real-time config changes and activates the fetched values. Once activation
 * completes, the values are handed to the updater.
 */
class RemoteConfigUpdateListener(
    private val remoteConfig: FirebaseRemoteConfig, private val updater: RemoteConfigSettings
) : ConfigUpdateListener {
    /**
     * Executes upon the detection of real-time updates to the project's configuration on the
     * Firebase backend.
     *
     * @param configUpdate Contains information about the updated configuration object. [Not Used]
     */
    override fun onUpdate(configUpdate: ConfigUpdate) {
        // Fetched values reach getters only after activation, so they are applied in the
        // completion callback rather than immediately.
        val activated = remoteConfig.activate()
        // Kind 1 only labels this caller; RemoteConfigCompleteListener behaves the same for every
        // kind.
        val listener = RemoteConfigCompleteListener(updater, remoteConfig, 1)
        activated.addOnCompleteListener(listener)
    }

    /**
     * Executes upon the detection of any runtime errors for real-time updates made to the project's
     * configuration.
     *
     * @param error the error that occurred.
     */
    override fun onError(error: FirebaseRemoteConfigException) {
        Objects.toString(error.code)
    }
}
