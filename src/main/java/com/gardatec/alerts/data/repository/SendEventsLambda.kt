/*
 * Builds a custom-logging batch from the given events and sends it to the scout API, returning the
 * raw result untyped. Session fields are read from the repository at call time: the language tag
 * fills aid, the car connection check picks the platform label, and the config repository supplies
 * the app version.
 */
package com.gardatec.alerts.data.repository

import com.google.gson.Gson
import app.config2.AppConfig
import app.mapping.StringMapTypeToken
import alert.model.CustomLoggingModel
import app.auth.Authenticated
import app.request.CustomLoggingRequest

internal class SendEventsLambda(
    private val repo: AlertRepository,
    private val sessionData: Authenticated,
    private val events: List<CustomLoggingModel.CustomEvent>
) {

    suspend operator fun invoke(): Any? {
        val api = repo.scoutApi

        // The intermediate model is copied field by field into the request. Events are remapped
        // rather than reused because the request nests its own event type.
        val model = CustomLoggingModel(
            aid = repo.userSessionStore.getLanguageTag(),
            pfrm = if (repo.carConnection.isAndroidAuto()) { "AndroidAuto" } else { "Android" },
            version = repo.configRepository.get(AppConfig.getAppVersion()),
            events = events
        )
        // Gson parses each event's params string into the type of StringMapTypeToken. Malformed
        // JSON makes fromJson throw, which aborts the whole batch, and null params become null.
        // The access token is sent as sessionId.
        return api.logCustomEvents(
            sessionId = sessionData.getAccessToken(),
            body = CustomLoggingRequest(
                aid = model.aid,
                pfrm = model.pfrm,
                version = model.version,
                events = model.events.map { event ->
                    CustomLoggingRequest.CustomEvent(
                        eventDate = event.eventDate,
                        eventType = event.eventType,
                        eventId = event.eventID,
                        params = Gson().fromJson(
                            event.params,
                            StringMapTypeToken().type
                        )
                    )
                }
            ),
            devices = repo.connectedDeviceNames.getConnectedDeviceNames()
        )
    }
}
