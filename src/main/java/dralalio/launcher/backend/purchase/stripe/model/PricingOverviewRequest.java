/*
 * Describes a request for Pro prices, holding an optional billing region and a Locale, and
 * converts it to and from a two-element kotlinx.serialization structure. Companion.serializer()
 * returns RequestSerializer.INSTANCE, whose descriptor places "region" at index 0 and "locale" at
 * index 1. childSerializers, serialize and deserialize follow that numbering. The locale travels
 * as a language-tag string: serialize turns the Locale into a tag, and deserialize turns the tag
 * back into a Locale.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import java.util.Locale;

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
import kotlinx.serialization.internal.StringSerializer;

/** What the Pro prices are asked for: the store's billing region (null when unknown) and the user's locale. */
public final class PricingOverviewRequest {
    /**
     * Static entry point, so callers reach the serializer through
     * PricingOverviewRequest.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String region;
    public final Locale locale;

    public PricingOverviewRequest(String region, Locale locale) {
        this.region = region;
        this.locale = locale;
    }

    public static final class Companion {
        public final KSerializer<PricingOverviewRequest> serializer() {
            return RequestSerializer.INSTANCE;
        }
    }

    /** The region and the locale (as its language tag, such as "de-AT"). */
    public static final class RequestSerializer implements GeneratedSerializer<PricingOverviewRequest> {
        public static final RequestSerializer INSTANCE = new RequestSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is initialised on the line above, before this block runs, so the descriptor
            // receives a non-null serializer. The count 2 must match the addElement calls below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                    "dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest", INSTANCE, 2);
            desc.addElement("region", false);
            desc.addElement("locale", false);
            descriptor = desc;
        }

        private RequestSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 uses the nullable wrapper because the region may be null. Index 1 is a plain
            // string because the Locale is sent as its tag rather than as an object.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public void serialize(Encoder encoder, PricingOverviewRequest value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null region goes to the nullable encoder, since encodeStringElement takes only a
            // non-null string.
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.region);
            // toLanguageTag gives the BCP 47 form, for example "en-US" for Locale.US, which
            // forLanguageTag in deserialize reads back.
            output.encodeStringElement(descriptor, 1, value.locale.toLanguageTag());
            output.endStructure(descriptor);
        }

        @Override
        public PricingOverviewRequest deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String region = null;
            String locale = null;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    // The current region is passed as the previous value. The result is cast
                    // because the call returns Object.
                    region = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, region);
                } else if (index == 1) {
                    locale = input.decodeStringElement(descriptor, 1);
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // A missing locale element is passed on as an empty tag rather than null, since
            // Locale.forLanguageTag throws on null. A missing region simply stays null.
            return new PricingOverviewRequest(region, Locale.forLanguageTag(locale != null ? locale : ""));
        }
    }
}
