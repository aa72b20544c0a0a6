/*
 * Serializes IntArrayCollection values as a packed run of int elements through
 * kotlinx.serialization, with the shared INSTANCE built on UIntSerializer. writeContent encodes
 * the first i ints as inline elements in order. For decoding, toBuilder turns a collection into an
 * UnsignedIntArrayBuilder, and readElement decodes one inline int and stores it at the builder's
 * position. createEmpty yields a collection backed by a zero-length array.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.UIntSerializer;

public final class IntArraySerializer2 extends PackedArraySerializer {

    public static final IntArraySerializer2 INSTANCE = new IntArraySerializer2(UIntSerializer.INSTANCE);

    @Override
    public void readElement(CompositeDecoder decoder, int i, Object obj, boolean z) {
        UnsignedIntArrayBuilder builder = (UnsignedIntArrayBuilder) obj;

        int value = decoder.decodeInlineElement(descriptor, i).decodeInt();
        ArrayBuilderSupport.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object obj, int i) {
        int[] values = ((IntArrayCollection) obj).storage;
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(descriptor, i2).encodeInt(values[i2]);
        }
    }

    @Override
    public int collectionSize(Object obj) {
        return ((IntArrayCollection) obj).storage.length;
    }

    @Override
    public Object createEmpty() {
        return new IntArrayCollection(new int[0]);
    }

    @Override
    public Object toBuilder(Object obj) {
        IntArrayCollection array = (IntArrayCollection) obj;
        int[] storage = array.storage;
        int size = array.storage.length;
        UnsignedIntArrayBuilder builder = new UnsignedIntArrayBuilder();
        // The builder starts on the collection's own array with position at its length, so new
        // elements go after the existing ones; a three-element collection starts at position 3.
        builder.buffer = storage;
        builder.position = size;
        builder.ensureCapacity(10);
        return builder;
    }

    public IntArraySerializer2(KSerializer elementSerializer) {
        super(elementSerializer);
    }

}
