// Stand-in for the Kinesis Video Streams WebRTC signaling message (com.amazonaws.kinesisvideo.signaling.model):
// one message sent to the signaling channel; the payload is the Base64 JSON of an SDP or ICE candidate.
package com.amazonaws.kinesisvideo.signaling.model

data class Message(
    val action: String,
    val recipientClientId: String,
    val senderClientId: String,
    val messagePayload: String,
)
