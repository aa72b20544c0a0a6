package app.launcher;

import b.GrowableBuffer;

/** The array serializers' helper that makes room for one more element in a builder. */
public final class ArrayBuilderSupport {
    private ArrayBuilderSupport() {
    }

    public static void ensureCapacity(GrowableBuffer builder) {
        GrowableBuffer.preferences(builder);
    }
}
