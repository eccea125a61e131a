// Stand-in for the WebRTC peer-connection library (org.webrtc), whose native code can't load on the host.
// A track of a stream: its id, its state and whether it is enabled.
package org.webrtc;

public class MediaStreamTrack {
    public enum State { LIVE, ENDED }

    private final String id;
    private State state = State.LIVE;
    private boolean enabled = true;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public State state() {
        return state;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    void end() {
        state = State.ENDED;
    }
}
