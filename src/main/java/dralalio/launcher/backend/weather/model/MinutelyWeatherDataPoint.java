/*
 * Holds one minute of the precipitation nowcast and maps it to and from a two-element structure
 * keyed "dt" and "precipitation". The constructor keeps the seconds in context and derives time in
 * milliseconds. The serializer decodes both elements into locals and builds the point through the
 * constructor. It writes context and precipitation back, never time, so time is recomputed on each
 * decode. equals, hashCode and toString read only context and precipitation.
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

/** One minute of the precipitation nowcast: "dt" in seconds, "precipitation" in mm/h. */
public final class MinutelyWeatherDataPoint {
    // the seconds as sent, read by the sort comparator
    public final long context;
    public final long time;
    public final float precipitation;

    public MinutelyWeatherDataPoint(long context, float precipitation) {
        this.context = context;
        // Example: a context of 120 gives time 120000.
        this.time = context * 1000L;
        this.precipitation = precipitation;
    }

    /** The point's precipitation value, under the name the refresh planning reads it by. */
    public final float getPrecipitationProbability() {
        return this.precipitation;
    }

    @Override
    public final boolean equals(Object o) {
        // Float.compare makes NaN equal NaN and separates 0.0f from -0.0f, consistent with
        // Float.hashCode below. time is left out because it follows from context.
        return o instanceof MinutelyWeatherDataPoint && ((MinutelyWeatherDataPoint) o).context == context
                && Float.compare(((MinutelyWeatherDataPoint) o).precipitation, precipitation) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: context 0 with precipitation 0f hashes to 0 * 31 + 0 = 0.
        return Long.hashCode(context) * 31 + Float.hashCode(precipitation);
    }

    @Override
    public final String toString() {
        // Prints context under the label timestamp.
        return "MinutelyWeatherDataPoint(timestamp=" + context + ", precipitation=" + precipitation + ")";
    }

    public static final class $serializer implements GeneratedSerializer<MinutelyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two elements, in the index order that childSerializers, deserialize and serialize
            // all share.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint", INSTANCE, 2);
            d.addElement("dt", false);
            // The element is optional, so an input without "precipitation" yields 0f.
            d.addElement("precipitation", true);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE),
                    BuiltinSerializersKt.serializer(kotlin.jvm.internal.FloatCompanionObject.INSTANCE)};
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
        public MinutelyWeatherDataPoint deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Both locals start at zero, and the result keeps that value for any element the input
            // omits.
            long dt = 0L;
            float precipitation = 0f;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0: dt = input.decodeLongElement(descriptor, 0); break;
                    case 1: precipitation = input.decodeFloatElement(descriptor, 1); break;
                    // An index outside 0..1 throws UnknownFieldException.
                    default: throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new MinutelyWeatherDataPoint(dt, precipitation);
        }

        @Override
        public void serialize(Encoder encoder, MinutelyWeatherDataPoint value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // context, the seconds value, is what gets written, so decoding the output recomputes
            // the same time.
            output.encodeLongElement(descriptor, 0, value.context);
            output.encodeFloatElement(descriptor, 1, value.precipitation);
            output.endStructure(descriptor);
        }
    }
}
