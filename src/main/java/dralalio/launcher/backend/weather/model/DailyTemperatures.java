/*
 * Holds one day's minimum and maximum temperature as an immutable value, and maps it to and from a
 * two-element structure through the nested serializer. The descriptor puts "min" at index 0 and
 * "max" at index 1. childSerializers, deserialize and serialize all rely on that same index order,
 * so adding or moving an element means changing all four places together. equals and hashCode both
 * work on the raw float bits, so they agree on NaN and on signed zero.
 */
package dralalio.launcher.backend.weather.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** A day's lowest and highest temperature ("temp": {"min", "max"}). */
public final class DailyTemperatures {
    public final float minTemperature;
    public final float maxTemperature;

    public DailyTemperatures(float minTemperature, float maxTemperature) {
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
    }

    @Override
    public final boolean equals(Object o) {
        // Float.compare rather than == makes NaN equal to itself and keeps 0.0f apart from -0.0f.
        // That matches Float.hashCode, so objects equal here also hash alike.
        return o instanceof DailyTemperatures && Float.compare(((DailyTemperatures) o).minTemperature, minTemperature) == 0
                && Float.compare(((DailyTemperatures) o).maxTemperature, maxTemperature) == 0;
    }

    @Override
    public final int hashCode() {
        // Multiplying min by 31 before adding max makes (a, b) and (b, a) usually hash
        // differently. Example: (0f, 0f) gives 0 * 31 + 0 = 0.
        return Float.hashCode(minTemperature) * 31 + Float.hashCode(maxTemperature);
    }

    @Override
    public final String toString() {
        return "DailyTemperatures(min=" + minTemperature + ", max=" + maxTemperature + ")";
    }

    public static final class $serializer implements GeneratedSerializer<DailyTemperatures> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The last argument, 2, is the element count and must equal the number of addElement
            // calls below.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.DailyTemperatures", INSTANCE, 2);
            // The false flag declares the element non-optional in the descriptor.
            d.addElement("min", false);
            d.addElement("max", false);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One float serializer serves both elements, listed in index order.
            KSerializer f = BuiltinSerializersKt.serializer(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
            return new KSerializer[]{f, f};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public DailyTemperatures deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Both start at 0f, and the result keeps that value for any element the input leaves
            // out.
            float min = 0f;
            float max = 0f;
            // The loop exists because the format may hand elements over in any order. Each
            // returned index picks which element to read, and DECODE_DONE ends the structure.
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0: min = input.decodeFloatElement(descriptor, 0); break;
                    case 1: max = input.decodeFloatElement(descriptor, 1); break;
                    // An index outside 0..1 throws UnknownFieldException.
                    default: throw new UnknownFieldException(index);
                }
            }
            // endStructure comes after the loop so the decoder closes the structure that
            // beginStructure opened.
            input.endStructure(descriptor);
            return new DailyTemperatures(min, max);
        }

        @Override
        public void serialize(Encoder encoder, DailyTemperatures value) {
            // Both elements are written in index order between beginStructure and endStructure.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeFloatElement(descriptor, 0, value.minTemperature);
            output.encodeFloatElement(descriptor, 1, value.maxTemperature);
            output.endStructure(descriptor);
        }
    }
}
