/*
 * Declares a closeable, flushable target that takes byteCount bytes from an l_2 buffer through
 * write and exposes a g1_2 through timeout.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface b1_2 extends Closeable, Flushable {
    /**
     * Close is redeclared without throws IOException, so callers need not catch it, while flush
     * still declares it.
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush() throws IOException;

    g1_2 timeout();

    void write(l_2 buffer, long byteCount);
}
