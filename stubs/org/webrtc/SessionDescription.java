// Stand-in for the WebRTC peer-connection library (org.webrtc), whose native code can't load on the host.
// One session description: its type and its SDP text.
package org.webrtc;

public class SessionDescription {
    public enum Type { OFFER, ANSWER }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
