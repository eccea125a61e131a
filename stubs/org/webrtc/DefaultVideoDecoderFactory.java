// Stand-in for the WebRTC peer-connection library (org.webrtc), whose native code can't load on the host.
// The video decoder factory: keeps the rendering context it was made with.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    final EglBase.Context eglContext;

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
        this.eglContext = eglContext;
    }
}
