/*
 * Each of the base codec's three steps maps onto an abstract method here: writeValues calls
 * writeContent, sizeOf calls collectionSize, and emptyArray calls createEmpty. A subclass supplies
 * only the three new methods.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

/** {@link PrimitiveArrayCodec} under the names the unsigned array serializers give its steps. */
public abstract class PackedArraySerializer extends PrimitiveArrayCodec {

    /**
     * The element serializer goes to the base codec unchanged.
     */
    public PackedArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    public abstract void writeContent(CompositeEncoder encoder, Object values, int size);

    public abstract int collectionSize(Object values);

    public abstract Object createEmpty();

    /**
     * The overrides are final, so a subclass cannot skip the mapping to writeContent.
     */
    @Override
    public final void writeValues(CompositeEncoder encoder, Object values, int size) {
        writeContent(encoder, values, size);
    }

    @Override
    public final int sizeOf(Object values) {
        return collectionSize(values);
    }

    @Override
    public final Object emptyArray() {
        return createEmpty();
    }
}
