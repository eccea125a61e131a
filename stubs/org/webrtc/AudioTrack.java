// Stand-in for the WebRTC peer-connection library (org.webrtc), whose native code can't load on the host.
// A received audio track; nothing is played.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id);
    }
}
