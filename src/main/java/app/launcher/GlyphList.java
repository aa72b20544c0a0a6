package app.launcher;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The root table of the emoji metadata FlatBuffer: the list of glyph entries. */
public final class GlyphList extends ReaderState {

    public GlyphList(ByteBuffer data) {
        data.order(ByteOrder.LITTLE_ENDIAN);
        int root = data.getInt(data.position()) + data.position();
        this.buffer = data;
        this.position = root;
        this.vtableStart = root - data.getInt(root);
        this.vtableSize = data.getShort(this.vtableStart);
    }
}
