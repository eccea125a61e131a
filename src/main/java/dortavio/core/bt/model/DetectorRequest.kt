package dortavio.core.bt.model

import dortavio.core.bt.utils.RadarMessageCreator

/**
 * Detector requests a DortaVioBtDevice sends once after the first settings response, in this
 * order (the order DSDevice asks for them), each until its response arrives. testLog names the
 * request in the log.
 */
enum class DetectorRequest(val testLog: String, val request: ByteArray) {
    GPS_EQUIPPED_REQUEST("gpsEquippedRequest", RadarMessageCreator.gpsEquippedRequest()),
    VERSION_REQUEST("versionRequest", RadarMessageCreator.versionRequest()),
    DISPLAY_CAPABILITIES("displayCapabilities", RadarMessageCreator.displayCapabilities()),
    DISPLAY_LENGTH("displayLength", RadarMessageCreator.displayLength()),
    RADAR_ENABLE_DISABLE_REQUEST("radarEnableDisableSupported", RadarMessageCreator.radarEnableDisableSupported()),
    BAND_ENABLES_SUPPORTED("bandEnablesSupported", RadarMessageCreator.bandEnablesSupported()),
    BAND_ENABLES_REQUEST("bandEnablesRequest", RadarMessageCreator.bandEnablesRequest()),
    MARKER_ENABLES_SUPPORTED("markerEnablesSupported", RadarMessageCreator.markerEnablesSupported()),
    MARKER_ENABLES_REQUEST("markerEnablesRequest", RadarMessageCreator.markerEnablesRequest()),
}
