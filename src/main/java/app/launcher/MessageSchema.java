/*
 * Per-message operations: writing, sizing, equality, hashing, merging from another object or from
 * bytes, initialization checks, freezing and creating instances.
 */
package app.launcher;

public interface MessageSchema {
    void writeTo(Object obj, ProtoWriter protoWriter);

    int getSerializedSize(ProtoLiteBase protoLiteBase);

    boolean equals(ProtoLiteBase protoLiteBase, Object obj);

    int hashCode(ProtoLiteBase protoLiteBase);

    void mergeFrom(Object obj, Object obj2);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    /**
     * position and limit bound the slice of data to read.
     */
    void mergeFrom(Object obj, byte[] data, int position, int limit, DecoderRegisters decoderRegisters);

    ProtoLiteBase newInstance();
}
