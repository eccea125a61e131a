// Stand-in for the Kinesis Video Streams WebRTC signaling event (com.amazonaws.kinesisvideo.signaling.model):
// one message received from the signaling channel, with helpers that decode its Base64 JSON payload.
package com.amazonaws.kinesisvideo.signaling.model

import org.json.JSONObject
import org.webrtc.IceCandidate
import java.util.Base64

data class Event(
    val senderClientId: String = "",
    val messageType: String = "",
    val messagePayload: String = "",
    val statusCode: String? = null,
    val body: String? = null,
) {
    companion object {
        /** The SDP of an SDP_OFFER event. */
        @JvmStatic
        fun parseOfferEvent(offerEvent: Event): String = payloadJson(offerEvent).optString("sdp")

        /** The SDP of an SDP_ANSWER event. */
        @JvmStatic
        fun parseSdpEvent(answerEvent: Event): String = payloadJson(answerEvent).optString("sdp")

        /** The candidate of an ICE_CANDIDATE event, or null when the payload holds none. */
        @JvmStatic
        fun parseIceCandidate(event: Event): IceCandidate? {
            val json = try {
                payloadJson(event)
            } catch (e: Exception) {
                return null
            }
            val sdp = json.optString("candidate")
            if (sdp.isEmpty()) return null
            return IceCandidate(json.optString("sdpMid"), json.optInt("sdpMLineIndex"), sdp)
        }

        private fun payloadJson(event: Event): JSONObject {
            // Senders use either Base64 alphabet, with or without padding.
            val normalized = event.messagePayload.trim().replace('-', '+').replace('_', '/')
            return JSONObject(String(Base64.getDecoder().decode(normalized)))
        }
    }
}
