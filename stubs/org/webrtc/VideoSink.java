// Stand-in for the WebRTC peer-connection library (org.webrtc), whose native code can't load on the host.
// Something a video track draws to; the stand-in sends no frames.
package org.webrtc;

public interface VideoSink {
}
