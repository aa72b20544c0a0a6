/*
 * Describes a wallpaper entry with four required string properties (category, name, path, thumb)
 * and carries a kotlinx.serialization serializer that reads and writes those properties.
 * Deserializing records each property it sees as a bit in a mask, and the constructor that
 * receives the mask rejects any entry missing one of the four bits. Instances sort by name
 * ignoring case, while equality and hashing use all four properties.
 */
package dralalio.launcher.theming.wallpapers;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.Helpers;
import app.launcher.Objects2;
import app.launcher.CloseableHelper;
import app.launcher.ItemComparator;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WallpaperInfo implements Comparable
{
    public static final Companion Companion = new Companion();
    public final String category;
    public final String name;
    public final String path;
    public final String thumb;

    /**
     * The seen mask uses bit 1 for category, 2 for name, 4 for path and 8 for thumb, so only a
     * value whose low four bits are all set passes.
     */
    public WallpaperInfo(int seen, String category, String name, String path,
                         String thumb) {
        // All four properties are required
        if (15 != (seen & 0xf)) {
            // If thumb was never decoded, seen is 7 and 15 != 7, so the mask, the expected 15 and
            // the descriptor go to throwMissingField; the throw null after it runs only if that
            // call returns.
            ItemComparator.throwMissingField(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.category = category;
            this.name = name;
            this.path = path;
            this.thumb = thumb;
        }
    }

    @Override
    public final int compareTo(Object other)
    {
        // A non-WallpaperInfo argument fails the cast with ClassCastException. Only name is
        // compared, so two entries with the same name in different letter case, or in different
        // categories, compare as 0 even though equals returns false.
        WallpaperInfo wallpaperInfo = (WallpaperInfo) other;
        return String.CASE_INSENSITIVE_ORDER.compare(name, wallpaperInfo.name);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WallpaperInfo)) {
            return false;
        } else {
            WallpaperInfo other = (WallpaperInfo)o;
            if (!Objects2.equal(category, other.category)) return false;
            if (!Objects2.equal(name, other.name)) return false;
            if (!Objects2.equal(path, other.path)) return false;
            return Objects2.equal(thumb, other.thumb);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same four properties as equals, so equal objects hash alike; the category hash
        // is multiplied by 31 before the name is folded in.
        int hash = category.hashCode();
        hash = Helpers.combineHash(name, 31 * hash, 31);
        hash = Helpers.combineHash(path, hash, 31);
        return hash + thumb.hashCode();
    }

    @Override
    public final String toString() {
        return "WallpaperInfo(category=" + category + ", name=" + name + ", path=" + path + ", thumb=" + thumb + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return WallpaperInfo.$serializer.INSTANCE;
        }
    }

    /**
     * The single shared instance is built in the static block below, which also builds the
     * descriptor that deserialize, serialize and getDescriptor all use.
     */
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer for each of the four elements, in descriptor index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final WallpaperInfo deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String category = null;
            String name = null;
            String path = null;
            String thumb = null;
            boolean reading = true;

            // Each decoded element sets its bit in the mask
            int seen;
            int bit;
            // Each pass ORs in the bit for the element just read. A repeated index overwrites that
            // property and sets the same bit again, so the mask cannot overflow past 15.
            for(seen = 0; reading; seen |= bit) {
                // -1 from decodeElementIndex means no elements remain; the loop stops with bit 0
                // so the mask is unchanged.
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Any index outside 0 to 3 has no matching property and ends
                                    // decoding.
                                    throw new UnknownFieldException(index);
                                }

                                thumb = input.decodeStringElement(desc, 3);
                                bit = 8;
                            } else {
                                path = input.decodeStringElement(desc, 2);
                                bit = 4;
                            }
                        } else {
                            name = input.decodeStringElement(desc, 1);
                            bit = 2;
                        }
                    } else {
                        category = input.decodeStringElement(desc, 0);
                        bit = 1;
                    }
                } else {
                    reading = false;
                    bit = 0;
                }
            }

			input.endStructure(desc);
            // Missing-property checking is left to the constructor, which receives the collected
            // mask.
            return new WallpaperInfo(seen, category, name, path, thumb);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WallpaperInfo value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // All four properties are always written, in the same index order that deserialize
            // expects.
            output.encodeStringElement(desc, 0, value.category);
            output.encodeStringElement(desc, 1, value.name);
            output.encodeStringElement(desc, 2, value.path);
            output.encodeStringElement(desc, 3, value.thumb);
			output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped entry point casts and forwards to the typed serialize, so a value of
            // another type fails with ClassCastException.
            serialize(encoder, (WallpaperInfo) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // WallpaperInfo has no type parameters, so no serializers are needed for them.
            return CloseableHelper.EMPTY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.theming.wallpapers.WallpaperInfo", serializer, 4);
            // Elements must be added in this order because their positions are the indices 0 to 3
            // used in deserialize and serialize; false marks each as not optional, matching the
            // constructor's demand for all four bits.
            desc.addElement("category", false);
            desc.addElement("name", false);
            desc.addElement("path", false);
            desc.addElement("thumb", false);
            descriptor = desc;
        }
    }
}
