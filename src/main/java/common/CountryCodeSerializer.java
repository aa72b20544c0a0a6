/*
 * Converts a CountryCode to and from a bare string value through kotlinx.serialization.
 */
package common;

import app.launcher.CountryCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Writes a CountryCode as its two-letter code (kind 1, the only one created: UsageReport.country). */
public final class CountryCodeSerializer implements KSerializer<CountryCode> {
    /**
     * A single descriptor is shared by every instance: a STRING primitive named CountryCode, so a
     * format writes the code as a plain string rather than as an object.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("CountryCode", PrimitiveKind.STRING.INSTANCE);
    /**
     * Stored but never read by serialize or deserialize, so it does not change the output.
     */
    public final int kind;

    public CountryCodeSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, CountryCode value) {
        encoder.encodeString(value.code);
    }

    @Override
    public CountryCode deserialize(Decoder decoder) {
        String code = decoder.decodeString();
        // The decoded text goes through CountryCode.validate before the constructor receives it.
        CountryCode.validate(code);
        return new CountryCode(code);
    }
}
