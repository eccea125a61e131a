/*
 * Extends d1_2 and ReadableByteChannel with a richer reader. It adds typed reads such as readByte,
 * readShort, readInt and readLong, along with readFully, skip, require and request. It also adds
 * short-named methods that take p values, a Charset or an n0_2. Many of these declare
 * EOFException, while the methods inherited from d1_2 do not.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface n extends d1_2, ReadableByteChannel {
    long A(long start, p bytes);

    InputStream C();

    int D(n0_2 options);

    long a(p bytes);

    long b(p bytes);

    boolean c(long offset, p bytes);

    short d() throws EOFException;

    boolean exhausted();

    p f(long byteCount) throws EOFException;

    byte[] g() throws EOFException;

    l_2 getBuffer();

    long h(l_2 buffer);

    String i(Charset charset);

    p k();

    long m() throws EOFException;

    l_2 n();

    void p(l_2 buffer, long byteCount) throws EOFException;

    w0_2 peek();

    String r(long byteCount) throws EOFException;

    byte readByte() throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    /**
     * Request returns a boolean and declares no exception, whereas require, declared just below,
     * returns nothing and declares EOFException.
     */
    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    void skip(long byteCount) throws EOFException;

    String v() throws EOFException;

    long w() throws EOFException;

    int z() throws EOFException;
}
