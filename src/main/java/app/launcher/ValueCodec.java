/*
 * Contract for handling one kind of value: writing it out, decoding it from a byte range, copying,
 * emptiness checks, and size and flags read from an ItemData descriptor.
 */
package app.launcher;

public interface ValueCodec {
    void write(Object obj);

    void writeTo(Object obj, Channel2 channel2);

    boolean matches(ItemData valueDescriptor, Object obj);

    int sizeOf(ItemData valueDescriptor);

    void decode(Object obj, byte[] bArr, int i, int i2, DecodeState decodeState);

    int flagsOf(ItemData valueDescriptor);

    ItemData descriptor();

    void copyInto(Object obj, Object obj2);

    boolean isEmpty(Object obj);
}
