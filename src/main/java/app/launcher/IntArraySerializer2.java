package app.launcher;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer2 extends PackedArraySerializer {

    public static final IntArraySerializer2 INSTANCE = new IntArraySerializer2(UnsignedIntSerializer.INSTANCE);

    @Override
    public void readElement(ElementDecoder decoder, int i, Object obj, boolean z) {
        UnsignedIntArrayBuilder builder = (UnsignedIntArrayBuilder) obj;

        int value = decoder.decodeInlineElement(descriptor, i).decodeInt();
        ArrayBuilderSupport.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public void writeContent(ElementEncoder encoder, Object obj, int i) {
        int[] values = ((UnsignedIntArray) obj).storage;
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(descriptor, i2).encodeInt(values[i2]);
        }
    }

    @Override
    public int collectionSize(Object obj) {
        return ((UnsignedIntArray) obj).storage.length;
    }

    @Override
    public Object createEmpty() {
        return new UnsignedIntArray(new int[0]);
    }

    @Override
    public Object toBuilder(Object obj) {
        UnsignedIntArray array = (UnsignedIntArray) obj;
        int[] storage = array.storage;
        int size = array.storage.length;
        UnsignedIntArrayBuilder builder = new UnsignedIntArrayBuilder();
        builder.buffer = storage;
        builder.position = size;
        builder.ensureCapacity(10);
        return builder;
    }

    public IntArraySerializer2(KSerializer elementSerializer) {
        super(elementSerializer);
    }

}
