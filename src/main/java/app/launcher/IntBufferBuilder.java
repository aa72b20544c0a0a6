/*
 * A growable int buffer: context holds the ints, size counts those in use, and toArray copies out
 * only the first size.
 */
package app.launcher;

import b.GrowableBuffer;
import java.util.Arrays;

/** The int[] that {@link IntArrayCodec} reads into. */
public final class IntBufferBuilder extends GrowableBuffer {
    public int[] context;
    public int size;

    @Override
    public final void ensureCapacity(int minCapacity) {
        int[] context = this.context;
        if (context.length < minCapacity) {
            // Grows to double the old length or to minCapacity, whichever is larger; for example
            // length 8 with a need of 9 gives 16.
            this.context = Arrays.copyOf(context, Math.max(minCapacity, context.length * 2));
        }
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(context, size);
    }
}
