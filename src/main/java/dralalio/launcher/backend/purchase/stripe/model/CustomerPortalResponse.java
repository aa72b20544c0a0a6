/*
 * Holds the portal session URL sent back by the server and reads or writes it through a
 * hand-written kotlinx.serialization GeneratedSerializer. serializer() returns the single
 * $serializer instance, whose static descriptor names one element, "url", at index 0.
 * childSerializers, deserialize and serialize all follow that index. Decoding fails with
 * UnknownFieldException for any other index and with MissingFieldException when the URL never
 * arrives, so a decoded object always carries a URL from the input.
 */
package dralalio.launcher.backend.purchase.stripe.model;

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

/** The server's answer to a customer-portal request: the address of the Stripe portal session. */
public final class CustomerPortalResponse {
    public final String url;

    public CustomerPortalResponse(String url) {
        this.url = url;
    }

    public static KSerializer<CustomerPortalResponse> serializer() {
        return $serializer.INSTANCE;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality compares only the URL, matching hashCode, which also uses the URL alone.
        return o instanceof CustomerPortalResponse && url.equals(((CustomerPortalResponse) o).url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomerPortalResponse(url=" + url + ")";
    }

    public static final class $serializer implements GeneratedSerializer<CustomerPortalResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is declared above this block, and static initialisers run in textual order,
            // so it is already set when passed to the descriptor. Swapping the two would hand the
            // descriptor a null serializer. The element count 1 must match the single addElement
            // call.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                    "dralalio.launcher.backend.purchase.stripe.model.CustomerPortalResponse", INSTANCE, 1);
            // false marks the element as not optional.
            d.addElement("url", false);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // There is one serializer per element, in index order: the built-in String serializer
            // for url.
            return new KSerializer[]{BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this list is empty.
            return new KSerializer[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public CustomerPortalResponse deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String url = null;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                url = input.decodeStringElement(descriptor, 0);
            }
            input.endStructure(descriptor);
            // A body with no url element leaves the local null. That is caught here and reported
            // with the field name and the class serial name.
            if (url == null) {
                throw new kotlinx.serialization.MissingFieldException("url", descriptor.getSerialName());
            }
            return new CustomerPortalResponse(url);
        }

        @Override
        public void serialize(Encoder encoder, CustomerPortalResponse value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.url);
            output.endStructure(descriptor);
        }
    }
}
