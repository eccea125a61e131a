/*
 * Extends b1_2 and WritableByteChannel with writer methods that each return m, so calls can be
 * chained on one object. It also exposes an OutputStream, an l_2 through getBuffer, and u, which
 * takes a d1_2 and returns a long.
 */
package okio;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface m extends b1_2, WritableByteChannel {
    OutputStream B();

    m e(long value);

    @Override // java.io.Flushable
    void flush() throws IOException;

    l_2 getBuffer();

    m j(long value);

    m l(p bytes);

    m o(int value);

    m q();

    m s(String string);

    long u(d1_2 source);

    m write(byte[] source);

    m write(byte[] source, int offset, int byteCount);

    m writeByte(int value);

    m writeInt(int value);

    m writeShort(int value);

    m y(int start, int end, String string);
}
