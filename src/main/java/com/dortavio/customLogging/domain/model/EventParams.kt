/*
 * Defines the parameter objects attached to CustomLogEvent: Params carries optional location,
 * SettingsParams adds device and phone details, SdCardDetailsParams adds the available card size
 * and RatingParams adds optional feedback.
 */
package com.dortavio.customLogging.domain.model

sealed class EventParams {


    open class Params : EventParams() {
        /**
         * Both coordinates start null and can only be set after construction.
         */
        var lat: String? = null
        var lon: String? = null
    }


    open class SettingsParams(
        open val deviceName: String,
        open val phoneModel: String,
        open val fwVersion: String,
        open val phoneOS: String

    ) : Params()

    // The overriding fields are transient so serializers only see the inherited ones
    data class SdCardDetailsParams(
        @Transient override val deviceName: String,
        @Transient override val phoneModel: String,
        @Transient override val fwVersion: String,
        @Transient override val phoneOS: String,
        val sdCardAvailableSizeInBytes: String

    ) : SettingsParams(deviceName, phoneModel, fwVersion, phoneOS)


    data class RatingParams(val feedback: String? = null) : Params()

}
