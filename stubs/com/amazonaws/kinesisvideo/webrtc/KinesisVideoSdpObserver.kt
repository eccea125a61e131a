// Stand-in for the Kinesis Video Streams WebRTC sample's SDP observer (com.amazonaws.kinesisvideo.webrtc),
// which no registry here serves: an org.webrtc SdpObserver that logs each result, for callers to extend.
package com.amazonaws.kinesisvideo.webrtc

import android.util.Log
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

open class KinesisVideoSdpObserver : SdpObserver {

    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        Log.d(TAG, "onCreateSuccess ${sessionDescription.type}")
    }

    override fun onSetSuccess() {
        Log.d(TAG, "onSetSuccess")
    }

    override fun onCreateFailure(error: String?) {
        Log.e(TAG, "onCreateFailure $error")
    }

    override fun onSetFailure(error: String?) {
        Log.e(TAG, "onSetFailure $error")
    }

    private companion object {
        const val TAG = "KVSSdpObserver"
    }
}
