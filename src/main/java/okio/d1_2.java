/*
 * Declares a closeable reader whose read takes an l_2 buffer and a byte count and returns a long,
 * plus a timeout getter returning g1_2.
 */
package okio;

import java.io.Closeable;

public interface d1_2 extends Closeable {
    long read(l_2 buffer, long byteCount);

    g1_2 timeout();
}
