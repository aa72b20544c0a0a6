/*
 * Represents one day of a forecast and maps it to and from a six-element structure keyed "dt",
 * "sunrise", "sunset", "temp", "pop" and "weather". The constructor derives the millisecond fields
 * from the seconds value, and hands LazyValue a lambda that converts the temperatures. Because of
 * that, only the six decoded inputs define the object: equals, hashCode and toString read those
 * alone. The nested serializer reads elements into locals and passes them to the constructor. It
 * writes them back from the public fields in the same index order, delegating the temperatures to
 * DailyTemperatures' serializer and the conditions to a list serializer over WeatherCondition.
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

/** One day of the forecast: "dt", "sunrise" and "sunset" in seconds, temperatures in Celsius. */
public final class DailyWeatherDataPoint {
    public final long timestamp;
    // the day's start in milliseconds; the callers read it under both names
    public final long time;
    public final long date;
    public final long sunrise;
    public final long sunset;
    public final DailyTemperatures threeHourTemperatures;
    public final float precipProbability;
    public final List conditions;
    // the temperatures in Fahrenheit, for the imperial units setting
    public final LazyValue lazyTemperatures;

    public DailyWeatherDataPoint(long timestamp, long sunrise, long sunset, DailyTemperatures temperatures, float precipProbability, List conditions) {
        this.timestamp = timestamp;
        // Example: a timestamp of 90 seconds gives time and date of 90000.
        this.time = timestamp * 1000L;
        this.date = this.time;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.threeHourTemperatures = temperatures;
        this.precipProbability = precipProbability;
        this.conditions = conditions;
        // The lambda is only created here, not run. When called, it passes min and max through
        // CurrentWeatherDataPoint.toFahrenheit into a new DailyTemperatures.
        this.lazyTemperatures = new LazyValue((Function0<DailyTemperatures>) () -> new DailyTemperatures(
                CurrentWeatherDataPoint.toFahrenheit(temperatures.minTemperature),
                CurrentWeatherDataPoint.toFahrenheit(temperatures.maxTemperature)));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailyWeatherDataPoint)) {
            return false;
        }
        DailyWeatherDataPoint other = (DailyWeatherDataPoint) o;
        // time, date and lazyTemperatures are left out because each is derived from timestamp or
        // from the temperatures. The cheap primitive checks run before the nested object and list
        // comparisons.
        return timestamp == other.timestamp && sunrise == other.sunrise && sunset == other.sunset
                && threeHourTemperatures.equals(other.threeHourTemperatures)
                && Float.compare(precipProbability, other.precipProbability) == 0 && conditions.equals(other.conditions);
    }

    @Override
    public final int hashCode() {
        // Folds the same six fields as equals, in a fixed order, multiplying by 31 at each step so
        // equal points hash alike.
        int h = Long.hashCode(timestamp);
        h = h * 31 + Long.hashCode(sunrise);
        h = h * 31 + Long.hashCode(sunset);
        h = h * 31 + threeHourTemperatures.hashCode();
        h = h * 31 + Float.hashCode(precipProbability);
        return h * 31 + conditions.hashCode();
    }

    @Override
    public final String toString() {
        return "DailyWeatherDataPoint(timestamp=" + timestamp + ", sunrise=" + sunrise + ", sunset=" + sunset
                + ", temperatures=" + threeHourTemperatures + ", precipProbability=" + precipProbability + ", conditions=" + conditions + ")";
    }

    public static final class $serializer implements GeneratedSerializer<DailyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        /**
         * Built once with the class and reused by childSerializers, deserialize and serialize, so
         * all three use the same list serializer.
         */
        private static final KSerializer conditionsSerializer = BuiltinSerializersKt.ListSerializer(WeatherCondition.$serializer.INSTANCE);

        static {
            // Six elements. The count must match the addElement calls, and each element's index is
            // its position below.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.DailyWeatherDataPoint", INSTANCE, 6);
            d.addElement("dt", false);
            d.addElement("sunrise", false);
            d.addElement("sunset", false);
            d.addElement("temp", false);
            // pop and weather are marked optional, so the input may omit them; deserialize then
            // keeps 0f and an empty list.
            d.addElement("pop", true);
            d.addElement("weather", true);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer l = BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE);
            // Entries follow the element indexes: three longs for dt, sunrise and sunset, then the
            // temperatures serializer, the float for pop and the conditions list.
            return new KSerializer[]{l, l, l, DailyTemperatures.$serializer.INSTANCE,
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
        public DailyWeatherDataPoint deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // dt, sunrise, sunset and pop start at zero, so an omitted element yields 0 in the
            // result.
            long dt = 0L;
            long sunrise = 0L;
            long sunset = 0L;
            DailyTemperatures temp = null;
            float pop = 0f;
            // An immutable empty list gives a forecast without "weather" a non-null conditions
            // list.
            List weather = java.util.Collections.emptyList();
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0: dt = input.decodeLongElement(descriptor, 0); break;
                    case 1: sunrise = input.decodeLongElement(descriptor, 1); break;
                    case 2: sunset = input.decodeLongElement(descriptor, 2); break;
                    // The value decoded so far is passed as the previous value, and the returned
                    // value replaces it.
                    case 3: temp = (DailyTemperatures) input.decodeSerializableElement(descriptor, 3, DailyTemperatures.$serializer.INSTANCE, temp); break;
                    case 4: pop = input.decodeFloatElement(descriptor, 4); break;
                    case 5: weather = (List) input.decodeSerializableElement(descriptor, 5, conditionsSerializer, weather); break;
                    default: throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The constructor then derives time, date and the lazy temperatures from these locals.
            return new DailyWeatherDataPoint(dt, sunrise, sunset, temp, pop, weather);
        }

        @Override
        public void serialize(Encoder encoder, DailyWeatherDataPoint value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The seconds value is written, not time, so decoding this output rebuilds the same
            // millisecond fields.
            output.encodeLongElement(descriptor, 0, value.timestamp);
            output.encodeLongElement(descriptor, 1, value.sunrise);
            output.encodeLongElement(descriptor, 2, value.sunset);
            output.encodeSerializableElement(descriptor, 3, DailyTemperatures.$serializer.INSTANCE, value.threeHourTemperatures);
            output.encodeFloatElement(descriptor, 4, value.precipProbability);
            // Optional elements are written too, so all six elements go out on every call.
            output.encodeSerializableElement(descriptor, 5, conditionsSerializer, value.conditions);
            output.endStructure(descriptor);
        }
    }
}
