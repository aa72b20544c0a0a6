/*
 * Holds one weather reading, with a time in seconds, a temperature, a humidity and a list of
 * conditions, and reads or writes it through a hand-written kotlinx.serialization
 * GeneratedSerializer. The $serializer maps the JSON names "dt", "temp", "humidity" and "weather"
 * to indices 0 to 3, and childSerializers, deserialize and serialize all follow that order. The
 * constructor also derives timeMillis from the seconds value. Every instance, whether decoded or
 * made directly, therefore carries both forms.
 */
package dralalio.launcher.backend.weather.model;

import java.util.List;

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

/** The current reading: "dt" in seconds, temperature in Celsius. */
public final class CurrentWeatherDataPoint {
    public final long time;
    /**
     * Derived, not serialized: it is time times 1000, so a time of 60 gives 60000. It is left out
     * of equals and hashCode, which stays consistent because it follows from time.
     */
    public final long timeMillis;
    public final float temperature;
    public final float humidity;
    /**
     * Raw list, which the serializer fills with elements read by WeatherCondition.$serializer.
     */
    public final List conditions;

    public CurrentWeatherDataPoint(long time, float temperature, float humidity, List conditions) {
        this.time = time;
        // The product is computed in long arithmetic, so it wraps only for seconds values beyond
        // Long.MAX_VALUE divided by 1000.
        this.timeMillis = time * 1000L;
        this.temperature = temperature;
        this.humidity = humidity;
        this.conditions = conditions;
    }

    public static float toFahrenheit(float celsius) {
        // For example, 20 becomes 20 * 9 / 5 + 32 = 68, and -40 stays -40.
        return celsius * 9.0f / 5.0f + 32.0f;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrentWeatherDataPoint)) {
            return false;
        }
        CurrentWeatherDataPoint other = (CurrentWeatherDataPoint) o;
        // Float.compare is used instead of ==, so NaN readings equal each other and 0.0 and -0.0
        // are told apart. This keeps equals consistent with Float.hashCode.
        return time == other.time && Float.compare(temperature, other.temperature) == 0
                && Float.compare(humidity, other.humidity) == 0 && conditions.equals(other.conditions);
    }

    @Override
    public final int hashCode() {
        // The hash folds in the same four fields that equals compares, multiplying by 31 at each
        // step.
        int h = Long.hashCode(time);
        h = h * 31 + Float.hashCode(temperature);
        h = h * 31 + Float.hashCode(humidity);
        return h * 31 + conditions.hashCode();
    }

    @Override
    public final String toString() {
        return "CurrentWeatherDataPoint(timestamp=" + time + ", temperature=" + temperature + ", humidity=" + humidity
                + ", conditions=" + conditions + ")";
    }

    public static final class $serializer implements GeneratedSerializer<CurrentWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        /**
         * Built once and shared by childSerializers, deserialize and serialize, so the conditions
         * list is always handled by the same list serializer.
         */
        private static final KSerializer conditionsSerializer = BuiltinSerializersKt.ListSerializer(WeatherCondition.$serializer.INSTANCE);

        static {
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint", INSTANCE, 4);
            d.addElement("dt", false);
            d.addElement("temp", false);
            d.addElement("humidity", false);
            // true marks weather as optional, so a reading without it is valid. The other three
            // elements are marked as not optional.
            d.addElement("weather", true);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE),
                    BuiltinSerializersKt.serializer(kotlin.jvm.internal.FloatCompanionObject.INSTANCE),
                    BuiltinSerializersKt.serializer(kotlin.jvm.internal.FloatCompanionObject.INSTANCE), conditionsSerializer};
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
        public CurrentWeatherDataPoint deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // deserialize builds the object from whatever elements arrive. A missing dt, temp or
            // humidity stays 0, and a missing weather stays an empty list.
            long dt = 0L;
            float temp = 0f;
            float humidity = 0f;
            List weather = java.util.Collections.emptyList();
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0: dt = input.decodeLongElement(descriptor, 0); break;
                    case 1: temp = input.decodeFloatElement(descriptor, 1); break;
                    case 2: humidity = input.decodeFloatElement(descriptor, 2); break;
                    // The list read so far is passed as the previous value. The result is cast
                    // because the serializer is raw.
                    case 3: weather = (List) input.decodeSerializableElement(descriptor, 3, conditionsSerializer, weather); break;
                    default: throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new CurrentWeatherDataPoint(dt, temp, humidity, weather);
        }

        @Override
        public void serialize(Encoder encoder, CurrentWeatherDataPoint value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Time is written in seconds, the same unit dt is read in, so timeMillis never reaches
            // the output.
            output.encodeLongElement(descriptor, 0, value.time);
            output.encodeFloatElement(descriptor, 1, value.temperature);
            output.encodeFloatElement(descriptor, 2, value.humidity);
            output.encodeSerializableElement(descriptor, 3, conditionsSerializer, value.conditions);
            output.endStructure(descriptor);
        }
    }
}
