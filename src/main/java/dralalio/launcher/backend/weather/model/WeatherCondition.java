/*
 * Models one weather condition entry: a numeric id, a description and an icon.
 * kotlinx.serialization reads and writes it through the nested $serializer, which
 * Companion.serializer() returns. Decoding collects the three elements in any order and records
 * which ones arrived in a bitmask. It then passes the values and the mask to the four-argument
 * constructor, which requires id and icon and fills a missing description with an empty string.
 * Encoding mirrors this: description is left out when it equals that empty default unless the
 * format asks for defaults, so a written value reads back equal.
 */
package dralalio.launcher.backend.weather.model;

import app.launcher.FragmentUtils;
import app.launcher.Objects2;
import app.launcher.Helpers;
import app.launcher.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.ItemComparator;
import app.launcher.CloseableHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WeatherCondition {
    public static final Companion Companion = new Companion();
    /**
     * Written and read under the element name "id", not under the field name.
     */
    public final int conditionId;
    public final String description;
    public final String icon;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Declares three elements; the order of the addElement calls below fixes the indices
            // 0, 1 and 2 that deserialize and serialize rely on. The boolean marks description as
            // the only optional element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherCondition", $serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("icon", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow element index order: id as an int, then description and icon as
            // strings.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public final WeatherCondition deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String description = null;
            String icon = null;
            boolean reading = true;
            int id = 0;
            // Presence mask: bit 1 is id, 2 is description and 4 is icon. The constructor checks
            // it to find missing elements.
            int seen = 0;
            while (reading) {
                // Elements may arrive in any order, and -1 means the input has no more elements. A
                // repeated element overwrites the earlier value and sets the same bit again.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    description = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Any index beyond the three declared elements is rejected rather than
                        // skipped.
                        throw new UnknownFieldException(index);
                    }
                    icon = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            input.endStructure(serialDescriptor);
            // Passes the mask so the constructor can detect missing required elements and apply
            // the description default.
            return new WeatherCondition(seen, id, description, icon);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, WeatherCondition weatherCondition) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeIntElement(serialDescriptor, 0, weatherCondition.conditionId);
            // the description is only written when it differs from its default
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects2.areEqual(weatherCondition.description, "")) {
                output.encodeStringElement(serialDescriptor, 1, weatherCondition.description);
            }
            // Icon is written on every call, matching its required status when decoding.
            output.encodeStringElement(serialDescriptor, 2, weatherCondition.icon);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped GeneratedSerializer signature to the typed method; an argument
            // that is not a WeatherCondition fails the cast with ClassCastException.
            serialize(encoder, (WeatherCondition) obj);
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

    public WeatherCondition(int seen, int conditionId, String description, String icon) {
        // 5 is the id bit plus the icon bit. For example, seen=3 (id and description only) gives
        // 3&5=1, not 5, so the missing icon is reported and construction does not finish.
        if (5 != (seen & 5)) {
            ItemComparator.reportMissingFields(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conditionId = conditionId;
        // An absent description becomes the empty string, the same value that serialize omits.
        if ((seen & 2) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherCondition)) {
            return false;
        }
        WeatherCondition weatherCondition = (WeatherCondition) obj;
        return this.conditionId == weatherCondition.conditionId && Objects2.areEqual(this.description, weatherCondition.description) && Objects2.areEqual(this.icon, weatherCondition.icon);
    }

    @Override
    public final int hashCode() {
        // Combines the hash of conditionId times 31 with description through Helpers.combineHash,
        // then adds the hash of icon. It uses the same three fields that equals compares.
        return this.icon.hashCode() + Helpers.combineHash(this.description, Integer.hashCode(this.conditionId) * 31, 31);
    }

    @Override
    public final String toString() {
        return FragmentUtils.appendWithSeparator(new StringBuilder("WeatherCondition(id=").append(this.conditionId).append(", description=").append(this.description).append(", icon="), this.icon, ')');
    }

    /**
     * Builds the object directly, with no presence check or defaults. The argument order puts
     * description before conditionId, unlike the deserializing constructor.
     */
    public WeatherCondition(String description, int conditionId, String icon) {
        this.conditionId = conditionId;
        this.description = description;
        this.icon = icon;
    }
}
