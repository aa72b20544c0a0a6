package b;

/** A primitive array that grows while elements are added (kotlinx.serialization's PrimitiveArrayBuilder). */
public abstract class GrowableBuffer {

    public abstract void ensureCapacity(int minCapacity);

    public abstract int size();

    /** The elements added so far, as an array of exactly size() elements. */
    public abstract Object toArray();

    /** Makes room for one more element (PrimitiveArrayBuilder's ensureCapacity() with its default). */
    public static void preferences(GrowableBuffer buffer) {
        buffer.ensureCapacity(buffer.size() + 1);
    }
}
