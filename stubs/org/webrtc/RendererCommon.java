// Stand-in for the WebRTC peer-connection library (org.webrtc), whose native code can't load on the host.
// Renderer settings: how video is scaled, and the renderer's event listener type.
package org.webrtc;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FIT }

    public interface RendererEvents {
    }
}
