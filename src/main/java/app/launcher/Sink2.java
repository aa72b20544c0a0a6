/*
 * A closeable, flushable sink that writes byteCount bytes from a BufferWriter and exposes an okio
 * Timeout through getBuffer.
 */
package app.launcher;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink2 extends Closeable, Flushable {
    void write(BufferWriter source, long byteCount);

    okio.Timeout getBuffer();

    @Override
    void close();

    @Override
    void flush();
}
