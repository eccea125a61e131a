package app.trace;

import android.net.ssl.SSLSockets;
import android.os.Trace;

import javax.net.ssl.SSLSocket;

/**
 * Helpers for counter traces and socket settings.
 */
public abstract class TraceCounters {

    /**
     * Record the given value as the "RenderWindow" counter trace.
     * <p>
     * This uses {@link Trace#setCounter} with the given [duration] value.
     *
     * @param duration the value for the render window counter trace
     */
    public static void setRenderWindowCounter(long duration) {
        // Trace.setCounter needs API 29 or later; the fixed name groups all render window values
        // under one counter.
        Trace.setCounter("RenderWindow", duration);
    }

    /**
     * Record the given value under a custom counter name.
     * <p>
     * This uses {@link Trace#setCounter} with the given [duration] value.
     *
     * @param duration the value for the counter trace
     * @param traceName custom trace name
     */
    public static void setTraceCounter(long duration, String traceName) {
        // Values recorded under the same name form one counter track.
        Trace.setCounter(traceName, duration);
    }

    /**
     * Enables session tickets on the given socket through
     * {@link android.net.ssl.SSLSockets#setUseSessionTickets}.
     *
     * @param sslSocket the {@link SSLSocket} to enable session tickets on.
     */
    public static void enableSessionTickets(SSLSocket sslSocket) {
        // SSLSockets needs API 29 and throws IllegalArgumentException when the socket is not a
        // platform-provided SSL socket.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

}
