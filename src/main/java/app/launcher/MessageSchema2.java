/*
 * Implements ValueCodec for ItemData messages using only their UnknownFields. matches compares
 * those fields, sizeOf returns their hash code, and flagsOf computes and caches their encoded
 * size. copyInto hands merging to BitmapRenderer.mergeFields, and descriptor gets an ItemData from
 * the source through invokeMethod(4), or through invokeMethod(5) and build.
 */
package app.launcher;

public final class MessageSchema2 implements ValueCodec {
    public final DescriptorSource source;

    public MessageSchema2(DescriptorSource descriptorSource) {
        this.source = descriptorSource;
    }

    @Override
    public final void decode(Object obj, byte[] bArr, int i, int i2, ExtensionRegistry extensionRegistry) {
        ItemData message = (ItemData) obj;
        // The identity check swaps the shared default UnknownFields for a fresh instance, so
        // decoding into this message does not write into the shared one.
        if (message.unknownFields == UnknownFields.defaultInstance) {
            message.unknownFields = UnknownFields.newInstance();
        }
        throw new ClassCastException();
    }

    @Override
    public final ItemData descriptor() {
        DescriptorSource descriptorSource = this.source;
        if (descriptorSource instanceof ItemData) {
            return (ItemData) ((ItemData) descriptorSource).invokeMethod(4);
        }
        return ((BaseItem2) ((ItemData) descriptorSource).invokeMethod(5)).build();
    }

    @Override
    public final int flagsOf(ItemData message) {
        UnknownFields unknownFields = message.unknownFields;
        int i2 = unknownFields.cachedSize;
        // -1 means the size has not been computed yet
        if (i2 == -1) {
            int i3 = 0;
            for (int i4 = 0; i4 < unknownFields.count; i4++) {
                int i5 = unknownFields.tags[i4];
                // Shifting right by three drops the low wire-type bits to leave the field number;
                // tag 802 gives 100.
                int i6 = i5 >>> 3;
                UnknownField unknownField = (UnknownField) unknownFields.values[i4];
                // Each entry is sized as two varint tags of 8, plus field 2 holding the field
                // number, plus field 3 holding the entry's value as a message.
                int computeTagSize = (WireSizes.computeUInt32SizeNoTag(8) * 2) + WireSizes.computeUInt32Size(2, i6);
                int computeMessageSize = WireSizes.computeMessageSize(3, unknownField);
                i3 += computeMessageSize + computeTagSize;
            }
            i2 = i3;
            // Later calls return this cached sum without looping, so anything that changes the
            // fields has to reset cachedSize to -1 or the stale size is returned.
            unknownFields.cachedSize = i2;
        }
        return i2;
    }

    @Override
    public final boolean matches(ItemData message, Object obj) {
        // Only unknownFields take part in the comparison; any other state on the messages is
        // ignored.
        if (!((ItemData) message).unknownFields.equals(((ItemData) obj).unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final void copyInto(Object obj, Object obj2) {
        BitmapRenderer.mergeFields(obj, obj2);
    }

    @Override
    public final void write(Object obj, Channel2 channel2) {
        ExtensionSupport.extensionsOf(obj);
        throw null;
    }

    @Override
    public final void write(Object obj) {
        ApiKeyBuilder.makeImmutable(obj);
        ExtensionSupport.extensionsOf(obj);
        throw null;
    }

    @Override
    public final int sizeOf(ItemData message) {
        // Returns the unknown fields' hash code, which stays consistent with matches because both
        // look only at unknownFields.
        return ((ItemData) message).unknownFields.hashCode();
    }

    @Override
    public final boolean isEmpty(Object obj) {
        ExtensionSupport.extensionsOf(obj);
        throw null;
    }
}
