/*
 * Collects ints in buffer, with position giving how many are filled, for a caller that grows the
 * buffer, writes into it and then takes a trimmed copy.
 */
package app.launcher;

import b.GrowableBuffer;
import java.util.Arrays;

/** The unsigned int array ({@link IntArrayCollection}) that {@link IntArraySerializer2} reads into. */
public final class UnsignedIntArrayBuilder extends GrowableBuffer {
    public int[] buffer;
    public int position;

    @Override
    public final void ensureCapacity(int minCapacity) {
        int[] buffer = this.buffer;
        if (buffer.length < minCapacity) {
            // Growth at least doubles the buffer. For example, a length of 4 needing 5 grows to 8,
            // while a length of 4 needing 20 grows straight to 20.
            this.buffer = Arrays.copyOf(buffer, Math.max(minCapacity, buffer.length * 2));
        }
    }

    @Override
    public final int size() {
        return position;
    }

    @Override
    public final Object toArray() {
        // Only the first position entries are copied, so the unused spare capacity never reaches
        // the result.
        return new IntArrayCollection(Arrays.copyOf(buffer, position));
    }
}
