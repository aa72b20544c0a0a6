/*
 * Growable buffer of shorts with an explicit count of used slots.
 */
package app.launcher;

import b.GrowableBuffer;
import java.util.Arrays;

public final class ShortArrayBuilder extends GrowableBuffer {

    public short[] buffer;
    public int size;

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final void ensureCapacity(int value) {
        short[] buffer = this.buffer;
        if (buffer.length < value) {
            // Grow to at least double the current length.
            int doubled = buffer.length * 2;
            // The buffer grows to the larger of double its length or the request. Length 8 asked
            // for 10 grows to 16; asked for 40 it grows to 40.
            this.buffer = Arrays.copyOf(buffer, value < doubled ? doubled : value);
        }
    }

    @Override
    public final Object toArray() {
        // Only the first size elements are copied, so unused capacity is left out of the result.
        return new UShortArray(Arrays.copyOf(this.buffer, size));
    }
}
