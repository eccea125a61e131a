// Stand-in for the WebRTC peer-connection library (org.webrtc), whose native code can't load on the host.
// The audio device the peer connections play and record through.
package org.webrtc.audio;

public interface AudioDeviceModule {
}
