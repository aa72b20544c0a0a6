/*
 * Records metadata for a backup (a format version, a creation time and a launcher version code)
 * and converts it to and from kotlinx.serialization formats. New backups use the one-argument
 * constructor, which fixes the version and the launcher version code. Decoded objects come from
 * $serializer.deserialize, which reads the three elements in any order, sets one mask bit per
 * element and passes the mask to the four-argument constructor. That constructor throws unless all
 * three bits are present. Encoding writes version, dateCreated and launcherVersionCode in
 * descriptor index order.
 */
package dralalio.launcher.backup;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.IntSerializer;
import app.launcher.ItemComparator;
import kotlinx.serialization.internal.LongSerializer;
import app.launcher.CloseableHelper;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BackupFileInfo {
    public static final Companion Companion = new Companion();
    public final long dateCreated;
    public final int launcherVersionCode;
    public final int version;

    /**
     * Only the creation time is supplied; objects built here always get version 1 and
     * launcherVersionCode 1303.
     */
    public BackupFileInfo(long j) {
        this.version = 1;
        this.dateCreated = j;
        this.launcherVersionCode = 1303;
    }

    /**
     * Mask bits 1, 2 and 4 stand for version, dateCreated and launcherVersionCode, so 7 means all
     * three are present. For example, a payload without launcherVersionCode yields mask 3, and 3 &
     * 7 = 3, so construction fails.
     */
    public BackupFileInfo(int mask0, int version, long dateCreated, int launcherVersionCode) {
        // All three fields are required; report the missing ones
        if (7 != (mask0 & 7)) {
            // Reports which of the three bits are missing, naming them from the descriptor; the
            // throw null after it only runs if this call returns.
            ItemComparator.throwMissingField(mask0, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.dateCreated = dateCreated;
        this.launcherVersionCode = launcherVersionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupFileInfo)) {
            return false;
        }
        BackupFileInfo backupFileInfo = (BackupFileInfo) obj;
        if (this.version != backupFileInfo.version) {
            return false;
        }
        if (this.dateCreated != backupFileInfo.dateCreated) {
            return false;
        }
        return this.launcherVersionCode == backupFileInfo.launcherVersionCode;
    }

    @Override
    public final int hashCode() {
        int i = this.version * 31;
        long j = this.dateCreated;
        // Uses a 31-multiplier chain: version times 31, plus the XOR-folded dateCreated, all times
        // 31, plus launcherVersionCode. For version 1, dateCreated 0 and code 1303 this is (31 +
        // 0) * 31 + 1303 = 2264.
        return this.launcherVersionCode + ((i + ((int) (j ^ (j >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        int i = this.version;
        long j = this.dateCreated;
        int i2 = this.launcherVersionCode;
        StringBuilder sb = new StringBuilder();
        sb.append("BackupFileInfo(version=");
        sb.append(i);
        sb.append(", dateCreated=");
        sb.append(j);
        sb.append(", launcherVersionCode=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The 3 is the element count. The element order here fixes indices 0 to 2, which
            // childSerializers, deserialize and serialize all rely on, and each element is added
            // as non-optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backup.BackupFileInfo", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            pluginGeneratedSerialDescriptor.addElement("dateCreated", false);
            pluginGeneratedSerialDescriptor.addElement("launcherVersionCode", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Matches descriptor order: int version, long dateCreated, int launcherVersionCode.
            return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final BackupFileInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            long dateCreated = 0L;
            boolean reading = true;
            // Bit n is set once element n has been read
            int mask = 0;
            int version = 0;
            int launcherVersionCode = 0;
            while (reading) {
                // -1 ends the loop. Indices can come in any order, and a repeated one overwrites
                // the earlier value.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    version = beginStructure.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    dateCreated = beginStructure.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    launcherVersionCode = beginStructure.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    // Any index other than 0 to 2 aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Absent elements stay 0 with their bit unset, so the constructor rejects them instead
            // of accepting a zero value.
            return new BackupFileInfo(mask, version, dateCreated, launcherVersionCode);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes all three elements, in index order.
         */
        public final void serialize(Encoder encoder, BackupFileInfo backupFileInfo) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeIntElement(serialDescriptor, 0, backupFileInfo.version);
            beginStructure.encodeLongElement(serialDescriptor, 1, backupFileInfo.dateCreated);
            beginStructure.encodeIntElement(serialDescriptor, 2, backupFileInfo.launcherVersionCode);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped KSerializer entry point that casts and delegates to the typed overload; an
            // argument that is not a BackupFileInfo fails at the cast.
            serialize(encoder, (BackupFileInfo) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // BackupFileInfo has no type parameters, so the shared CloseableHelper.EMPTY array is
            // returned.
            return CloseableHelper.EMPTY;
        }
    }
}
