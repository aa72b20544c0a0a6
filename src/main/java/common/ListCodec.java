/*
 * Wraps ListSerializer for one element serializer and forwards the descriptor, serialize and
 * deserialize calls to it unchanged.
 */
package common;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's list serializer for the given element serializer. */
public final class ListCodec<E> implements KSerializer<List<E>> {
    private final KSerializer<List<E>> serializer;

    /**
     * A new codec is built per element serializer, unlike the singleton Int, Long and String
     * codecs. Each element of the list is written and read through elementSerializer.
     */
    public ListCodec(KSerializer<E> elementSerializer) {
        this.serializer = BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
