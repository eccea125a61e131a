// Stand-in for the WebRTC peer-connection library (org.webrtc), whose native code can't load on the host.
// Receives the results of creating and setting session descriptions.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sessionDescription);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
