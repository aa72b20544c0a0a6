package app.launcher;

import java.nio.ByteBuffer;

/** A FlatBuffers table being read: its buffer, its position and its vtable. */
public class ReaderState {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** The offset of the field at vtableOffset from the table's position, or 0 when it is absent. */
    public final int offset(int vtableOffset) {
        return vtableOffset < vtableSize ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }
}
