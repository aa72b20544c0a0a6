/*
 * Holds one weather lookup result (a timestamp, provider, latitude, longitude and language
 * strings, and a nested WeatherForecast) and converts it to and from kotlinx.serialization
 * formats. Decoding runs through $serializer.deserialize, which reads elements in whatever order
 * the decoder yields them and records each one in a bit mask. It passes that mask to the
 * constructor, which rejects the object unless all six bits are set. Encoding writes the six
 * elements in descriptor order. The descriptor's element order, indices 0 to 5, is shared by
 * deserialize, serialize and childSerializers, so all three must change together.
 */
package dralalio.launcher.backend.weather.model;

import app.launcher.CloseableHelper;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.Helpers;
import app.launcher.ItemComparator;
import kotlinx.serialization.internal.LongSerializer;
import app.launcher.Objects2;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WeatherResponse {
    public static final Companion Companion = new Companion();
    public final long timestamp;
    public final String provider;
    public final String latitude;
    public final String longitude;
    public final String language;
    public final WeatherForecast forecast;

    /**
     * mask0 carries one bit per element as set by deserialize, and 63 is the low six bits, one per
     * field. For example, a payload without "lang" gives 1|2|4|8|32 = 47, and 47 & 63 = 47, so the
     * check fails.
     */
    public WeatherResponse(int mask0, long timestamp, String provider, String latitude, String longitude, String language, WeatherForecast forecast) {
        // All six fields are required; report the missing ones
        if (63 != (mask0 & 63)) {
            // Reports which bits of 63 are absent from mask0, using the descriptor for the element
            // names. The throw null on the next line only runs if this call returns.
            ItemComparator.throwMissingField(mask0, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        this.provider = provider;
        this.latitude = latitude;
        this.longitude = longitude;
        this.language = language;
        this.forecast = forecast;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherResponse)) {
            return false;
        }
        WeatherResponse weatherResponse = (WeatherResponse) obj;
        // Fields are compared cheapest first: the primitive timestamp, then the strings, then the
        // nested forecast.
        if (this.timestamp != weatherResponse.timestamp) {
            return false;
        }
        if (!Objects2.equal(this.provider, weatherResponse.provider)) {
            return false;
        }
        if (!Objects2.equal(this.latitude, weatherResponse.latitude)) {
            return false;
        }
        if (!Objects2.equal(this.longitude, weatherResponse.longitude)) {
            return false;
        }
        if (!Objects2.equal(this.language, weatherResponse.language)) {
            return false;
        }
        if (!Objects2.equal(this.forecast, weatherResponse.forecast)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, then
        // multiplies by 31. It chains provider, latitude, longitude and language through
        // Helpers.combineHash with factor 31, and finally adds forecast's hash. For example,
        // timestamp 1 gives 1 ^ 0 = 1, so the chain starts at 31. forecast is dereferenced
        // directly, so it must be non-null here.
        return this.forecast.hashCode() + Helpers.combineHash(this.language, Helpers.combineHash(this.longitude, Helpers.combineHash(this.latitude, Helpers.combineHash(this.provider, ((int) (j ^ (j >>> 32))) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        long j = this.timestamp;
        String str = this.provider;
        String str2 = this.latitude;
        String str3 = this.longitude;
        String str4 = this.language;
        WeatherForecast weatherForecast = this.forecast;
        StringBuilder sb = new StringBuilder();
        sb.append("WeatherResponse(timestamp=");
        sb.append(j);
        sb.append(", provider=");
        sb.append(str);
        // Labels use the short serial names lat, long and lang rather than the field names.
        sb.append(", lat=");
        sb.append(str2);
        sb.append(", long=");
        sb.append(str3);
        sb.append(", lang=");
        sb.append(str4);
        sb.append(", forecast=");
        sb.append(weatherForecast);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Lets callers get the serializer through the static Companion field without naming
     * $serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is handed
            // this serializer instance; the 6 is the element count.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherResponse", serializer, 6);
            // Element names here are the serialized keys, so the latitude, longitude and language
            // fields appear as "lat", "long" and "lang", and renaming the Java fields leaves the
            // serialized form unchanged. The false argument marks each element as not optional,
            // matching the constructor's all-bits check.
            pluginGeneratedSerialDescriptor.addElement("timestamp", false);
            pluginGeneratedSerialDescriptor.addElement("provider", false);
            pluginGeneratedSerialDescriptor.addElement("lat", false);
            pluginGeneratedSerialDescriptor.addElement("long", false);
            pluginGeneratedSerialDescriptor.addElement("lang", false);
            pluginGeneratedSerialDescriptor.addElement("forecast", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor indices: element 0 is a long, 1 to 4 are strings and
            // 5 is a WeatherForecast. One StringSerializer instance is reused for all four
            // strings.
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, WeatherForecast.$serializer.INSTANCE};
        }

        @Override
        public final WeatherResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String provider = null;
            String latitude = null;
            String longitude = null;
            String language = null;
            WeatherForecast weatherForecast = null;
            long timestamp = 0L;
            boolean reading = true;
            // Bit n is set once element n has been read
            int mask = 0;
            while (reading) {
                // The decoder reports each element index as it meets it, so elements may arrive in
                // any order. -1 means no more elements, and a repeated index overwrites the
                // earlier value.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        timestamp = beginStructure.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        provider = beginStructure.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        latitude = beginStructure.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        longitude = beginStructure.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        language = beginStructure.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        // The current weatherForecast is passed as the previous value, which is
                        // null unless element 5 was already read.
                        weatherForecast = (WeatherForecast) beginStructure.decodeSerializableElement(serialDescriptor, 5, WeatherForecast.$serializer.INSTANCE, weatherForecast);
                        mask |= 32;
                        continue;
                    default:
                        // An index outside 0 to 5 cannot be mapped to a field and aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Missing elements leave their defaults (0 or null) and an unset bit, which the
            // constructor then rejects.
            return new WeatherResponse(mask, timestamp, provider, latitude, longitude, language, weatherForecast);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes every element unconditionally, in index order, between beginStructure and
         * endStructure.
         */
        public final void serialize(Encoder encoder, WeatherResponse weatherResponse) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeLongElement(serialDescriptor, 0, weatherResponse.timestamp);
            beginStructure.encodeStringElement(serialDescriptor, 1, weatherResponse.provider);
            beginStructure.encodeStringElement(serialDescriptor, 2, weatherResponse.latitude);
            beginStructure.encodeStringElement(serialDescriptor, 3, weatherResponse.longitude);
            beginStructure.encodeStringElement(serialDescriptor, 4, weatherResponse.language);
            beginStructure.encodeSerializableElement(serialDescriptor, 5, WeatherForecast.$serializer.INSTANCE, weatherResponse.forecast);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Untyped bridge for the KSerializer interface; an argument that is not a
            // WeatherResponse fails at the cast.
            serialize(encoder, (WeatherResponse) obj);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // WeatherResponse has no type parameters, so the shared CloseableHelper.EMPTY array is
            // returned.
            return CloseableHelper.EMPTY;
        }
    }
}
