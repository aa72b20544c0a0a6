/*
 * Describes a wallpaper collection as a source string plus a list of WallpaperInfo entries, with a
 * hand-written kotlinx.serialization serializer reached through Companion.serializer(). The
 * serializer writes source at element index 0 and the list at index 1. Each list entry is handed
 * to WallpaperInfo's own serializer. Reading accepts the two elements in either order, tracks
 * which arrived in a bitmask, and throws if either is absent.
 */
package dralalio.launcher.theming.wallpapers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** The wallpaper server's manifest: where the collection comes from and its wallpapers. */
public final class WallpaperCollectionManifest {
    public static final Companion Companion = new Companion();
    public final String source;
    public final List<WallpaperInfo> wallpapers;

    /**
     * Both values are stored as passed; the list is not copied here.
     */
    public WallpaperCollectionManifest(String source, List<WallpaperInfo> wallpapers) {
        this.source = source;
        this.wallpapers = wallpapers;
    }

    public static final class Companion {
        /**
         * Entry point for callers: always hands back the one shared ManifestSerializer.
         */
        public final KSerializer<WallpaperCollectionManifest> serializer() {
            return ManifestSerializer.INSTANCE;
        }
    }

    public static final class ManifestSerializer implements GeneratedSerializer<WallpaperCollectionManifest> {
        public static final ManifestSerializer INSTANCE = new ManifestSerializer();
        private static final SerialDescriptor descriptor;

        private ManifestSerializer() {
        }

        @SuppressWarnings("unchecked")
        private static KSerializer<List<WallpaperInfo>> wallpapersSerializer() {
            // Each call wraps WallpaperInfo's serializer in a new list serializer.
            // childSerializers, serialize and deserialize all go through it, so every entry is
            // encoded and decoded exactly as WallpaperInfo's serializer does.
            return BuiltinSerializersKt.ListSerializer((KSerializer<WallpaperInfo>) WallpaperInfo.Companion.serializer());
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor's indexes: source at 0, wallpapers at 1.
            return new KSerializer[]{StringSerializer.INSTANCE, wallpapersSerializer()};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public void serialize(Encoder encoder, WallpaperCollectionManifest value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.source);
            output.encodeSerializableElement(descriptor, 1, wallpapersSerializer(), value.wallpapers);
            output.endStructure(descriptor);
        }

        @Override
        public WallpaperCollectionManifest deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Bit 0 marks source and bit 1 marks wallpapers, so 3 means both were read. A manifest
            // with only a source leaves seen at 1 and fails the check below.
            int seen = 0;
            // Placeholders only: a field that never arrives leads to the missing-field exception,
            // not to a null being returned.
            String source = null;
            List<WallpaperInfo> wallpapers = null;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        source = input.decodeStringElement(descriptor, 0);
                        break;
                    case 1:
                        // The list decoded so far is passed in as the previous value the decoder
                        // may build on if the element appears again.
                        wallpapers = input.decodeSerializableElement(descriptor, 1, wallpapersSerializer(), wallpapers);
                        break;
                    default:
                        // Indexes other than 0 and 1 end decoding with an exception rather than
                        // being skipped.
                        throw new UnknownFieldException(index);
                }
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            // Both fields are required
            if (seen != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            }
            return new WallpaperCollectionManifest(source, wallpapers);
        }

        static {
            // Both elements are required, which agrees with the check for 3 in deserialize; their
            // names are the keys a format such as JSON reads and writes.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                    "dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest", INSTANCE, 2);
            desc.addElement("source", false);
            desc.addElement("wallpapers", false);
            descriptor = desc;
        }
    }
}
