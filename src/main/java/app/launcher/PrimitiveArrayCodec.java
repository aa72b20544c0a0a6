/*
 * Serializes a primitive array as a collection whose element count is written first, and reads one
 * back through a growable builder. Subclasses supply the per-element reading and writing, the
 * array's size, an empty array and the builder made from it. serialize and deserialize fix the
 * order: open the collection, handle the elements, then close it with endStructure.
 */
package app.launcher;

import b.GrowableBuffer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * The serializer of a primitive array (kotlinx.serialization's PrimitiveArraySerializer): written as a list of
 * its elements, read into the {@link GrowableBuffer} that {@link #toBuilder} makes.
 */
public abstract class PrimitiveArrayCodec implements KSerializer {
    public final SerialDescriptor descriptor;

    public PrimitiveArrayCodec(KSerializer primitiveSerializer) {
        this.descriptor = new PrimitiveArrayDescriptor(primitiveSerializer.getDescriptor());
    }

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    public abstract void writeValues(CompositeEncoder encoder, Object values, int size);

    public abstract int sizeOf(Object values);

    public abstract Object emptyArray();

    public abstract Object toBuilder(Object values);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = sizeOf(value);
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        writeValues(composite, value, size);
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reading starts from the builder of an empty array. Each decoded index is shifted by
        // start, so elements land after whatever the builder already held.
        GrowableBuffer builder = (GrowableBuffer) toBuilder(emptyArray());
        int start = builder.size();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // In sequential mode the size comes first, so capacity is reserved once and elements are
        // read in order without index checks. For example, a size of 3 with start 0 reads indices
        // 0, 1 and 2. Otherwise the decoder names each index until DECODE_DONE, and checkIndex is
        // true for readElement.
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            builder.ensureCapacity(size);
            for (int i = 0; i < size; i++) {
                readElement(composite, start + i, builder, false);
            }
        } else {
            int index;
            while ((index = composite.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE) {
                readElement(composite, start + index, builder, true);
            }
        }
        // The structure must be closed before the builder's contents are turned into the returned
        // array.
        composite.endStructure(descriptor);
        return builder.toArray();
    }
}
