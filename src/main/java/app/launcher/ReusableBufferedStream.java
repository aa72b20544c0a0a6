/*
 * Buffered output stream that can be pointed at a new target after closing: close flushes and
 * closes the current stream, and reuse then swaps in another stream with an empty buffer.
 */
package app.launcher;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableBufferedStream extends BufferedOutputStream {

    public boolean closed;

    public ReusableBufferedStream(OutputStream out) {
        super(out);
    }

    public ReusableBufferedStream(OutputStream out, int size) {
        super(out, size);
    }

    @Override
    public void close() {
        closed = true;

        // Both steps run even when flushing fails; the first error is kept and rethrown unchecked,
        // and closed is already true in every case.
        Throwable closingError = null;
        try {
            flush();
        } catch (Throwable error) {
            closingError = error;
        }

        try {
            out.close();
        } catch (Throwable error) {
            closingError = closingError != null ? closingError : error;
        }

        if (closingError != null) throw sneakyThrow(closingError);
    }

    public void reuse(OutputStream outputStream) {
        UtilsJvm.checkState(closed);
        out = outputStream;
        // Clearing count drops any bytes still in the buffer, such as those left by a failed
        // flush, so they never reach the new stream.
        count = 0;
        closed = false;
    }

    // Rethrows the error as is, without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the unchecked cast never fails and the original
        // throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
