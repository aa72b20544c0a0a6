/*
 * Represents one hourly forecast point and maps it to and from a five-element structure keyed
 * "dt", "temp", "humidity", "pop" and "weather". The constructor keeps the seconds value and
 * derives milliseconds from it. It also hands LazyValue a lambda that calls
 * CurrentWeatherDataPoint.toFahrenheit on the temperature. condition picks the first entry of the
 * conditions list. The nested serializer reads the elements into locals in whatever order the
 * decoder returns them, builds the object through the constructor, and writes the fields back in
 * index order; the decoded "pop" ends up in the precipitation field.
 */
package dralalio.launcher.backend.weather.model;

import app.launcher.LazyValue;

import java.util.List;

import kotlin.jvm.functions.Function0;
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

/** One hourly forecast point: "dt" in seconds, temperature in Celsius, "pop" the chance of precipitation. */
public final class HourlyWeatherDataPoint {
    public final long timestamp;
    public final long time;
    public final float temperature;
    public final float humidity;
    public final float precipitation;
    public final List conditions;
    // the temperature in Fahrenheit, for the imperial units setting
    public final LazyValue temperatureLazy;

    public HourlyWeatherDataPoint(long timestamp, float temperature, float humidity, float precipitation, List conditions) {
        this.timestamp = timestamp;
        // Example: a timestamp of 3600 seconds gives time 3600000.
        this.time = timestamp * 1000L;
        this.temperature = temperature;
        this.humidity = humidity;
        this.precipitation = precipitation;
        this.conditions = conditions;
        // The lambda captures the constructor argument and is not run here; LazyValue receives it.
        this.temperatureLazy = new LazyValue((Function0<Float>) () -> CurrentWeatherDataPoint.toFahrenheit(temperature));
    }

    /**
     * Returns the first condition, or null when the list is empty, so callers must handle null.
     * Any further conditions are ignored.
     */
    public final WeatherCondition condition() {
        return conditions.isEmpty() ? null : (WeatherCondition) conditions.get(0);
    }

    /**
     * Gives the same result as condition(), under a getter-style name.
     */
    public final WeatherCondition getCondition() {
        return condition();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HourlyWeatherDataPoint)) {
            return false;
        }
        HourlyWeatherDataPoint other = (HourlyWeatherDataPoint) o;
        // Floats go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, in line
        // with Float.hashCode. time and temperatureLazy are left out because they derive from
        // compared fields.
        return timestamp == other.timestamp && Float.compare(temperature, other.temperature) == 0
                && Float.compare(humidity, other.humidity) == 0 && Float.compare(precipitation, other.precipitation) == 0
                && conditions.equals(other.conditions);
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields as equals, in the same order, multiplying by 31 before
        // each addition.
        int h = Long.hashCode(timestamp);
        h = h * 31 + Float.hashCode(temperature);
        h = h * 31 + Float.hashCode(humidity);
        h = h * 31 + Float.hashCode(precipitation);
        return h * 31 + conditions.hashCode();
    }

    @Override
    public final String toString() {
        return "HourlyWeatherDataPoint(timestamp=" + timestamp + ", temperature=" + temperature + ", humidity=" + humidity
                + ", precipitation=" + precipitation + ", conditions=" + conditions + ")";
    }

    public static final class $serializer implements GeneratedSerializer<HourlyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        /**
         * A single list serializer over WeatherCondition, created with the class and shared by
         * every method below.
         */
        private static final KSerializer conditionsSerializer = BuiltinSerializersKt.ListSerializer(WeatherCondition.$serializer.INSTANCE);

        static {
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint", INSTANCE, 5);
            d.addElement("dt", false);
            d.addElement("temp", false);
            d.addElement("humidity", false);
            // pop and weather are optional; when either is absent, deserialize leaves 0f or an
            // empty list.
            d.addElement("pop", true);
            d.addElement("weather", true);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per element in index order: the long for dt, three floats for temp,
            // humidity and pop, then the conditions list.
            return new KSerializer[]{BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE),
                    BuiltinSerializersKt.serializer(kotlin.jvm.internal.FloatCompanionObject.INSTANCE),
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
        public HourlyWeatherDataPoint deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            long dt = 0L;
            float temp = 0f;
            float humidity = 0f;
            float pop = 0f;
            // emptyList gives an immutable, non-null default when "weather" is missing.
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
                    // Element 3, "pop", lands in the local that becomes the precipitation
                    // argument.
                    case 3: pop = input.decodeFloatElement(descriptor, 3); break;
                    case 4: weather = (List) input.decodeSerializableElement(descriptor, 4, conditionsSerializer, weather); break;
                    // An index outside 0..4 throws UnknownFieldException.
                    default: throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Any element the input omitted arrives here with the default set before the loop.
            return new HourlyWeatherDataPoint(dt, temp, humidity, pop, weather);
        }

        @Override
        public void serialize(Encoder encoder, HourlyWeatherDataPoint value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The seconds value is written, so decoding this output derives the same time.
            output.encodeLongElement(descriptor, 0, value.timestamp);
            output.encodeFloatElement(descriptor, 1, value.temperature);
            output.encodeFloatElement(descriptor, 2, value.humidity);
            output.encodeFloatElement(descriptor, 3, value.precipitation);
            output.encodeSerializableElement(descriptor, 4, conditionsSerializer, value.conditions);
            output.endStructure(descriptor);
        }
    }
}
