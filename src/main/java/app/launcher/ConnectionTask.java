/*
 * Queue task that performs one write on a connection's writer at a fixed offset and length. A
 * nonzero operation writes an update, and zero writes a frame with the flag set to true. Any
 * IOException goes to the connection's fail method with codes 2 and 2, and compute returns -1 on
 * both paths.
 */
package app.launcher;

import java.io.IOException;

public final class ConnectionTask extends QueueTask {

    public final Connection stream;
    public final int offset;
    public final int length;
    public final int operation;

    public ConnectionTask(String name, Connection stream, int offset, int length, int operation) {
        super(name, true);
        this.operation = operation;
        this.stream = stream;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final long compute() {
        // Any nonzero operation value takes the update path, not only 1.
        if (this.operation != 0) {
            Connection stream = this.stream;
            try {
                // the update call declares no IOException, so the catch below needs this
                if (false) {
                    throw (IOException) null;
                }
                int offset = this.offset;
                int length = this.length;
                stream.writer.writeUpdate(offset, length);
            } catch (IOException e) {
                stream.fail(2, 2, e);
            }
            return -1L;
        }
        Connection stream = this.stream;
        int offset = this.offset;
        int length = this.length;
        try {
            stream.writer.writeFrame(offset, length, true);
        } catch (IOException e) {
            stream.fail(2, 2, e);
        }
        return -1L;
    }
}
