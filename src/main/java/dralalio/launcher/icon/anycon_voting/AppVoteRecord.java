/*
 * An immutable pair of packageName and label with value equality and a kotlinx.serialization
 * serializer. The serializer writes both as required string elements at indices 0 and 1. Reading
 * marks each decoded element in a bitmask and passes it to the marker constructor, which rejects
 * the record unless both bits are set. The descriptor, built once in the serializer's static
 * initializer, fixes element names, order and optionality for both directions. Companion and the
 * static serializer method return the same singleton.
 */
package dralalio.launcher.icon.anycon_voting;

import app.launcher.CommonHelpers;
import app.launcher.ItemComparator;
import app.launcher.Objects2;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.CloseableHelper;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AppVoteRecord {

    public static final Companion Companion = new Companion();
    public final String label;
    public final String packageName;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The int is a bitmask of decoded elements: bit 1 is packageName and bit 2 is label. Both are
     * required, so mask & 3 must equal 3. If only packageName was read, the mask is 1, 1 & 3 = 1,
     * and throwMissingField reports the gap.
     */
    public AppVoteRecord(String packageName, int serializationConstructorMarker, String label) {
        if (3 != (serializationConstructorMarker & 3)) {
            ItemComparator.throwMissingField(serializationConstructorMarker, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageName = packageName;
        this.label = label;
    }

    /** The generated serializer, for Kotlin callers ({@code AppVoteRecord.serializer()}). */
    @SuppressWarnings("unchecked")
    public static KSerializer<AppVoteRecord> serializer() {
        return (KSerializer<AppVoteRecord>) (KSerializer<?>) $serializer.INSTANCE;
    }

    /**
     * hashCode calls methods on both fields, so callers are expected to pass non-null strings.
     */
    public AppVoteRecord(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppVoteRecord)) {
            return false;
        }
        AppVoteRecord appVoteRecord = (AppVoteRecord) other;
        String otherPackageName = appVoteRecord.packageName;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking label.
        if (!Objects2.equal(this.packageName, otherPackageName)) {
            return false;
        }
        if (!Objects2.equal(this.label, appVoteRecord.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes with multiplier 31. Hashes of 2 and 5 give 2 * 31 + 5 =
        // 67. Equal records get equal hashes because equal strings do.
        return (this.packageName.hashCode() * 31) + this.label.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppVoteRecord(packageName=");
        sb.append(this.packageName);
        sb.append(", label=");
        return CommonHelpers.appendPair(sb, this.label, ")");
    }

    /**
     * Stateless singleton. The descriptor is shared by every serialize and deserialize call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name with two elements. Element indices
            // follow the addElement order (packageName 0, label 1), which the encode and decode
            // calls below rely on.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "dralalio.launcher.icon.anycon_voting.AppVoteRecord", INSTANCE, 2);
            generatedDescriptor.addElement("packageName", false);
            // Passing false marks the element as not optional, so input lacking it fails in the
            // constructor's mask check.
            generatedDescriptor.addElement("label", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both slots use the string serializer, in the same index order as the descriptor.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final AppVoteRecord deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            String packageName = null;
            String label = null;
            int reading = 1;
            int seenFields = 0;
            while (reading != 0) {
                // Returns -1 (DECODE_DONE) once no elements remain, which ends the loop. Any index
                // other than 0 or 1 throws UnknownFieldException.
                int index = reader.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        label = reader.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    packageName = reader.decodeStringElement(descriptor, 0);
                    // A repeated index overwrites the earlier value and leaves the already-set bit
                    // unchanged.
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed before the record is built, so a missing-field error arises
            // only after the whole input has been consumed.
            reader.endStructure(descriptor);
            // For input with only packageName, seenFields is 1 and the constructor throws for the
            // missing label.
            return new AppVoteRecord(packageName, seenFields, label);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AppVoteRecord record) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            // Always writes both elements, in index order, so output read back by deserialize
            // yields mask 3.
            writer.encodeStringElement(descriptor, 0, record.packageName);
            writer.encodeStringElement(descriptor, 1, record.label);
            writer.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value that is not an AppVoteRecord raises ClassCastException
            // here.
            serialize(encoder, (AppVoteRecord) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no argument serializers are supplied.
            return CloseableHelper.EMPTY_SERIALIZERS;
        }
    }
}
