// Stand-in for the Kinesis Video Streams WebRTC signaling listener (com.amazonaws.kinesisvideo.signaling),
// which no registry here serves. SignalingServiceWebSocketClient calls it for each message it receives.
package com.amazonaws.kinesisvideo.signaling

import com.amazonaws.kinesisvideo.signaling.model.Event

interface SignalingListener {
    fun onSdpOffer(offerEvent: Event)

    fun onSdpAnswer(answerEvent: Event)

    fun onIceCandidate(message: Event)

    fun onError(errorMessage: Event)

    fun onException(e: Exception)
}
