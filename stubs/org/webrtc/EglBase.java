// Stand-in for the WebRTC peer-connection library (org.webrtc), whose native code can't load on the host.
// The shared rendering context: a plain object with a context handle; nothing is drawn.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    /** The context, or null once released. */
    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        context = null;
    }
}
