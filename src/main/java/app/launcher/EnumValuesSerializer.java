/*
 * Writes an enum constant as its ordinal and reads an index back into values. Both directions go
 * through one descriptor, which is built lazily the first time it is needed unless the constructor
 * was given one. The elements are the constants' names in array order, so element i matches
 * values[i].
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** An enum's serializer by ordinal (kotlinx's EnumSerializer): the constants' names are the descriptor's elements. */
public final class EnumValuesSerializer implements KSerializer<Enum> {
    public final String serialName;
    public final Enum[] values;
    /** The descriptor given by the generated code, else null until the plain one is built. */
    public PluginGeneratedSerialDescriptor descriptor;

    public EnumValuesSerializer(String serialName, Enum[] values, PluginGeneratedSerialDescriptor descriptor) {
        this.serialName = serialName;
        this.values = values;
        this.descriptor = descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        PluginGeneratedSerialDescriptor result = this.descriptor;
        // A lazily built descriptor is cached in the field, so later calls reuse it.
        if (result == null) {
            result = new EnumDescriptor(this.serialName, this.values.length);
            for (Enum value : this.values) {
                result.addElement(value.name(), false);
            }
            this.descriptor = result;
        }
        return result;
    }

    @Override
    public final void serialize(Encoder encoder, Enum value) {
        // Only the ordinal is written, so reordering the constants changes which constant a stored
        // value decodes to.
        encoder.encodeEnum(getDescriptor(), value.ordinal());
    }

    @Override
    public final Enum deserialize(Decoder decoder) {
        int index = decoder.decodeEnum(getDescriptor());
        // An index outside 0..length-1, such as 3 for a three-constant enum, fails with a
        // SerializationException that names serialName.
        if (index < 0 || index >= this.values.length) {
            throw new SerializationException(index + " is not among valid " + this.serialName + " enum values, values size is " + this.values.length);
        }
        return this.values[index];
    }
}
