/*
 * Holds four int colors with value equality, hashing and a short toString, together with a
 * kotlinx.serialization serializer. That serializer writes the four values as int elements at
 * indexes 0 to 3 and reads them back in any order. While reading, it records in a bitmask which
 * indexes it has seen and passes the mask to the mask-taking constructor, which rejects the
 * palette unless all four are present. Both the Companion and the static serializer() return the
 * single ColorPaletteSerializer instance.
 */
package dralalio.launcher.theming;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.ItemComparator;
import app.launcher.CommonHelpers;
import app.launcher.CloseableHelper;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ColorPalette {
    public static final Companion Companion = new Companion();
    public final int primary;
    public final int onPrimary;
    public final int primaryLargeSurface;
    public final int materialYouFallbackColorFamily;

    public ColorPalette(int primary, int onPrimary, int primaryLargeSurface, int materialYouFallbackColorFamily) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryLargeSurface = primaryLargeSurface;
        this.materialYouFallbackColorFamily = materialYouFallbackColorFamily;
    }

    // Used by the serializer; seen holds one bit per decoded field and all four are required.
    public ColorPalette(int seen, int primary, int onPrimary, int primaryLargeSurface,
            int materialYouFallbackColorFamily) {
        // 15 is binary 1111, one bit per field. If seen is 0b0111 because
        // materialYouFallbackColorFamily never arrived, the masked value is 7, not 15, and the
        // helper is given both masks and the descriptor.
        if (15 != (seen & 0xf)) {
            ItemComparator.throwMissingFieldException(seen, 15, ColorPaletteSerializer.INSTANCE.getDescriptor());
            // Ends the branch so the final fields need no assignment here. If the helper ever
            // returned, this would raise a NullPointerException.
            throw null;
        }
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryLargeSurface = primaryLargeSurface;
        this.materialYouFallbackColorFamily = materialYouFallbackColorFamily;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorPalette)) {
            return false;
        } else {
            ColorPalette o = (ColorPalette)other;
            boolean eq1 = false;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.primary != o.primary) {
                return eq1;
            } else if (this.onPrimary != o.onPrimary) {
                return eq1;
            } else if (this.primaryLargeSurface != o.primaryLargeSurface) {
                return eq1;
            } else {
                if (this.materialYouFallbackColorFamily == o.materialYouFallbackColorFamily) {
                    eq1 = true;
                }

                return eq1;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier chain, with silent int overflow. For fields 1, 2, 3 and 4, it
        // gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.primary * 31 + this.onPrimary) * 31 + this.primaryLargeSurface) * 31 + this.materialYouFallbackColorFamily;
    }

    @Override
    public final String toString() {
        // Uses short labels for the four fields. The last value and the closing bracket are passed
        // with the builder to CommonHelpers.appendIntAndText, whose result is returned.
        StringBuilder builder = (new StringBuilder("Cp(p=")).append(this.primary).append(", op=").append(this.onPrimary).append(", pls=").append(this.primaryLargeSurface).append(", myf=");
        return CommonHelpers.appendIntAndText(builder, this.materialYouFallbackColorFamily, ")");
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<ColorPalette> serializer() {
        // The unchecked cast is needed because INSTANCE implements the raw GeneratedSerializer
        // type.
        return (KSerializer<ColorPalette>) ColorPaletteSerializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ColorPaletteSerializer.INSTANCE;
        }
    }

    public static final class ColorPaletteSerializer implements GeneratedSerializer {
        public static final ColorPaletteSerializer INSTANCE = new ColorPaletteSerializer();
        private static final SerialDescriptor descriptor;

        private ColorPaletteSerializer() {

        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ColorPalette has no type parameters, so there are no serializers to supply.
            return CloseableHelper.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One IntSerializer per element, in the same order as the descriptor's elements.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
        }

        /**
         * The element indexes must match the addElement order in the static block, and
         * endStructure must close the structure opened by beginStructure.
         */
        public final void serialize(Encoder encoder, ColorPalette value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, value.primary);
            output.encodeIntElement(descriptor, 1, value.onPrimary);
            output.encodeIntElement(descriptor, 2, value.primaryLargeSurface);
            output.encodeIntElement(descriptor, 3, value.materialYouFallbackColorFamily);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the raw interface method to the typed overload.
            serialize(encoder, (ColorPalette) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ColorPalette deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The loop runs until decodeElementIndex returns -1, meaning no more elements, so the
            // input may list the fields in any order.
            boolean seenFirst = true;
            // Bit n is set when index n is decoded. A repeated index overwrites the earlier value
            // and leaves the bit unchanged.
            int value = 0;
            int varId = 0;
            int can16 = 0;
            int mId = 0;
            int redId = 0;
            while(seenFirst) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Any index outside 0 to 3 stops decoding with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                mId = composite.decodeIntElement(descriptor, 3);
                                value |= 8;
                            } else {
                                redId = composite.decodeIntElement(descriptor, 2);
                                value |= 4;
                            }
                        } else {
                            can16 = composite.decodeIntElement(descriptor, 1);
                            value |= 2;
                        }
                    } else {
                        varId = composite.decodeIntElement(descriptor, 0);
                        value |= 1;
                    }
                } else {
                    seenFirst = false;
                }
            }
            composite.endStructure(descriptor);
            // The argument order follows the indexes: varId is primary, can16 is onPrimary, redId
            // is primaryLargeSurface, and mId is the fallback family. Input holding only primary
            // and onPrimary gives mask 3 and is rejected.
            return new ColorPalette(value, varId, can16, redId, mId);
        }

        static {
            // Declares four elements under this serial name. The index of each element is its
            // order of addition, and false marks it as not optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.theming.ColorPalette", INSTANCE, 4);
            serialDescriptor.addElement("primary", false);
            serialDescriptor.addElement("onPrimary", false);
            serialDescriptor.addElement("primaryLargeSurface", false);
            serialDescriptor.addElement("materialYouFallbackColorFamily", false);
            descriptor = serialDescriptor;
        }
    }
}
