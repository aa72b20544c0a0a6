package app.launcher;

import java.io.IOException;

/**
 * A callback by kind: 1 writes a digester's output into a ByteBuilder, 3 cleans up a managed resource before an
 * upload, 7 finishes a bound intent request once its task completed.
 */
public final class SyncTimeout implements Runnable, ByteSink {
    public final int kind;
    public final Object target;

    public SyncTimeout(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        ((ByteBuilder) target).write(data, offset, length);
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                try {
                    ((ManagedResource) target).close();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 7:
                ((BoundIntentRequest) target).finish();
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
