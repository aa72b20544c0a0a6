/*
 * Holds a wallpaper's primary color, two optional colors and a flags int as an immutable value,
 * and converts it to and from any kotlinx.serialization format through a hand-written serializer.
 * serialize writes the four fields at element indexes 0 to 3, using a nullable int serializer for
 * the two optional colors. deserialize accepts the elements in whatever order the decoder reports
 * them and records each seen index in a bitmask, so input missing any field is rejected. The
 * descriptor is built once in the serializer's static block, so both directions share the same
 * names and indexes.
 */
package dralalio.launcher.theming;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The colors read from the wallpaper (secondary and tertiary only where the wallpaper has them) and
 * its flags (bit 0: supports dark text, bit 1: supports a dark theme), as WallpaperThemeManager stores them.
 */
public final class WallpaperColorPalette {
    public final int primary;
    public final Integer secondary;
    public final Integer tertiary;
    public final int flags;

    public WallpaperColorPalette(int primary, Integer secondary, Integer tertiary, int flags) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flags = flags;
    }

    /**
     * Returns the single shared PaletteSerializer, so every caller encodes and decodes through the
     * same descriptor.
     */
    public static KSerializer<WallpaperColorPalette> serializer() {
        return PaletteSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperColorPalette)) {
            return false;
        }
        WallpaperColorPalette o = (WallpaperColorPalette) other;
        // The two optional colors are boxed and may be null, so Objects.equals compares their
        // values; == on Integer would compare references.
        return primary == o.primary && Objects.equals(secondary, o.secondary)
                && Objects.equals(tertiary, o.tertiary) && flags == o.flags;
    }

    @Override
    public int hashCode() {
        // A null color hashes as 0, and overflow wraps silently. For primary 1, both colors null
        // and flags 2, the result is ((1*31+0)*31+0)*31+2 = 29793.
        return ((primary * 31 + Objects.hashCode(secondary)) * 31 + Objects.hashCode(tertiary)) * 31 + flags;
    }

    @Override
    public String toString() {
        return "WallpaperColorPalette(primary=" + primary + ", secondary=" + secondary + ", tertiary=" + tertiary
                + ", flags=" + flags + ")";
    }

    public static final class PaletteSerializer implements GeneratedSerializer<WallpaperColorPalette> {
        public static final PaletteSerializer INSTANCE = new PaletteSerializer();
        private static final SerialDescriptor descriptor;

        private PaletteSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order of this array must match the element indexes 0 to 3 added to the
            // descriptor.
            KSerializer<Integer> nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            return new KSerializer[]{IntSerializer.INSTANCE, nullableInt, nullableInt, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so it has no serializers for them.
            return new KSerializer[0];
        }

        @Override
        public void serialize(Encoder encoder, WallpaperColorPalette value) {
            KSerializer<Integer> nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, value.primary);
            // The nullable wrapper lets a null secondary or tertiary be passed to the encoder
            // instead of failing on an int element.
            output.encodeNullableSerializableElement(descriptor, 1, nullableInt, value.secondary);
            output.encodeNullableSerializableElement(descriptor, 2, nullableInt, value.tertiary);
            output.encodeIntElement(descriptor, 3, value.flags);
            output.endStructure(descriptor);
        }

        @Override
        public WallpaperColorPalette deserialize(Decoder decoder) {
            KSerializer<Integer> nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Bit i is set once element i has been decoded, so 15 (binary 1111) means all four
            // were read. If tertiary is absent, seen is 1|2|8 = 11.
            int seen = 0;
            // These defaults are only placeholders: a field that never arrives makes the check
            // after the loop throw instead of returning them.
            int primary = 0;
            Integer secondary = null;
            Integer tertiary = null;
            int flags = 0;
            while (true) {
                // Indexes come in input order, so the fields may appear in any order until
                // DECODE_DONE.
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        primary = input.decodeIntElement(descriptor, 0);
                        break;
                    case 1:
                        secondary = input.decodeNullableSerializableElement(descriptor, 1, nullableInt, secondary);
                        break;
                    case 2:
                        tertiary = input.decodeNullableSerializableElement(descriptor, 2, nullableInt, tertiary);
                        break;
                    case 3:
                        flags = input.decodeIntElement(descriptor, 3);
                        break;
                    default:
                        // Any index outside 0 to 3 stops decoding with an exception rather than
                        // being skipped.
                        throw new UnknownFieldException(index);
                }
                // A repeated element sets the same bit again, so it is not counted twice, and its
                // last value wins.
                seen |= 1 << index;
            }
            // The structure is closed before the completeness check, so the decoder finishes
            // reading even when a field turns out to be missing.
            input.endStructure(descriptor);
            // All four fields are required
            if (seen != 15) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
            }
            return new WallpaperColorPalette(primary, secondary, tertiary, flags);
        }

        static {
            // Each element is marked not optional, which matches the all-fields check in
            // deserialize. The names are the keys that formats such as JSON write, so renaming one
            // makes stored data under the old name fail with a missing-field error.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                    "dralalio.launcher.theming.WallpaperColorPalette", INSTANCE, 4);
            desc.addElement("primary", false);
            desc.addElement("secondary", false);
            desc.addElement("tertiary", false);
            desc.addElement("flags", false);
            descriptor = desc;
        }
    }
}
