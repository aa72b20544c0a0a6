/*
 * Holds a forecast made of a required current data point plus minute, hour and day lists, with
 * kotlinx.serialization support through the nested $serializer. The static serializers array gives
 * the list serializers by element index. childSerializers, deserialize and serialize all index
 * into it, so its slots must stay aligned with the addElement order. Decoding gathers elements in
 * any order into a presence bitmask, and the five-argument constructor requires current and gives
 * each absent list the shared CoroutineState.EVENT_PROJECTION value. Encoding skips a list equal
 * to that value unless the format requests defaults, so decoding restores it.
 */
package dralalio.launcher.backend.weather.model;

import app.launcher.Objects2;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.ItemComparator;
import app.launcher.CloseableHelper;
import app.launcher.CoroutineState;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WeatherForecast {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is null because current uses the CurrentWeatherDataPoint serializer directly. Slots
     * 1, 2 and 3 wrap the point serializers in list serializers for minutely, hourly and daily.
     * They match the element indices, not the order in which the fields below are declared.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(MinutelyWeatherDataPoint.$serializer.INSTANCE), new ArrayListSerializer(HourlyWeatherDataPoint.$serializer.INSTANCE), new ArrayListSerializer(DailyWeatherDataPoint.$serializer.INSTANCE)};
    public final CurrentWeatherDataPoint current;
    public final List daily;
    public final List hourly;
    public final List minutely;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherForecast", $serializer, 4);
            // Only current is non-optional; each of the three lists may be absent from the input.
            pluginGeneratedSerialDescriptor.addElement("current", false);
            pluginGeneratedSerialDescriptor.addElement("minutely", true);
            pluginGeneratedSerialDescriptor.addElement("hourly", true);
            pluginGeneratedSerialDescriptor.addElement("daily", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] listSerializers = WeatherForecast.serializers;
            // Uses the same array slots as deserialize and serialize, so the element index maps to
            // one serializer everywhere.
            return new KSerializer[]{CurrentWeatherDataPoint.$serializer.INSTANCE, listSerializers[1], listSerializers[2], listSerializers[3]};
        }

        @Override
        public final WeatherForecast deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] listSerializers = WeatherForecast.serializers;
            boolean reading = true;
            CurrentWeatherDataPoint currentWeatherDataPoint = null;
            List minutely = null;
            List hourly = null;
            List daily = null;
            // Presence mask: bits 1, 2, 4 and 8 stand for current, minutely, hourly and daily.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value decoded so far is passed back in as the previous value in case
                    // this element appears again.
                    currentWeatherDataPoint = (CurrentWeatherDataPoint) input.decodeSerializableElement(serialDescriptor, 0, CurrentWeatherDataPoint.$serializer.INSTANCE, currentWeatherDataPoint);
                    seen |= 1;
                } else if (index == 1) {
                    minutely = (List) input.decodeSerializableElement(serialDescriptor, 1, listSerializers[1], minutely);
                    seen |= 2;
                } else if (index == 2) {
                    hourly = (List) input.decodeSerializableElement(serialDescriptor, 2, listSerializers[2], hourly);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Any index beyond the four declared elements is rejected rather than
                        // skipped.
                        throw new UnknownFieldException(index);
                    }
                    daily = (List) input.decodeSerializableElement(serialDescriptor, 3, listSerializers[3], daily);
                    seen |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor reads the mask to check for current and to default any list that was
            // not seen.
            return new WeatherForecast(seen, currentWeatherDataPoint, minutely, hourly, daily);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, WeatherForecast weatherForecast) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = WeatherForecast.Companion;
            // current is written on every call, and the nullable form of the call also accepts a
            // null value.
            output.encodeNullableSerializableElement(serialDescriptor, 0, CurrentWeatherDataPoint.$serializer.INSTANCE, weatherForecast.current);
            // the lists are only written when they are not the empty default
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects2.areEqual(weatherForecast.minutely, CoroutineState.EVENT_PROJECTION)) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, WeatherForecast.serializers[1], weatherForecast.minutely);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Objects2.areEqual(weatherForecast.hourly, CoroutineState.EVENT_PROJECTION)) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, WeatherForecast.serializers[2], weatherForecast.hourly);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Objects2.areEqual(weatherForecast.daily, CoroutineState.EVENT_PROJECTION)) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, WeatherForecast.serializers[3], weatherForecast.daily);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped signature to the typed method; any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (WeatherForecast) obj);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return CloseableHelper.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** The minute-by-minute points of the forecast. */
    public final List<MinutelyWeatherDataPoint> getMinutelyPoints() {
        return (List<MinutelyWeatherDataPoint>) this.minutely;
    }

    public WeatherForecast(int seen, CurrentWeatherDataPoint currentWeatherDataPoint, List minutely, List hourly, List daily) {
        // Only current is required. seen=5 (current and hourly) gives 5&1=1 and passes, while
        // seen=4 gives 0, so the missing current is reported and construction does not finish.
        if (1 != (seen & 1)) {
            ItemComparator.reportMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.current = currentWeatherDataPoint;
        // One shared instance is the default for every absent list, in this forecast and in every
        // other one. It is also the value serialize compares against when deciding to omit a list,
        // which keeps encoding and decoding symmetric.
        CoroutineState coroutineState = CoroutineState.EVENT_PROJECTION;
        if ((seen & 2) == 0) {
            this.minutely = coroutineState;
        } else {
            this.minutely = minutely;
        }
        // Here seen=5 has bit 4 set, so hourly keeps the decoded list while minutely and daily
        // take the default.
        if ((seen & 4) == 0) {
            this.hourly = coroutineState;
        } else {
            this.hourly = hourly;
        }
        if ((seen & 8) == 0) {
            this.daily = coroutineState;
        } else {
            this.daily = daily;
        }
    }
}
