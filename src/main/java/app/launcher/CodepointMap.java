/*
 * Reads one codepoint table out of a FlatBuffers-style binary buffer. getReader finds the entry at
 * this object's index inside the source's metadata list vector and points a per-thread ReaderState
 * at that table and its vtable. getCodepoint and getCodepointCount read the int vector in field
 * slot 16 through that reader. toString also reads an id from slot 4. Each call repositions the
 * shared reader, so a value read through it must be taken before the next getReader call on the
 * same thread.
 */
package app.launcher;

import java.nio.ByteBuffer;

public final class CodepointMap {
    /**
     * One ReaderState per thread, shared by every CodepointMap on that thread, to avoid allocating
     * a reader per read.
     */
    public static final ThreadLocal readerCache = new ThreadLocal<>();
    public volatile int lastReaderOffset = 0;
    public final GlyphRepository source;
    /**
     * Position of this table's entry within the source list's vector.
     */
    public final int index;

    public final int getCodepoint(int index) {
        ReaderState reader = getReader();
        // An offset of 0 means slot 16 is absent from this table's vtable, so the method falls
        // back to 0.
        int offset = reader.offset(16);
        if (offset != 0) {
            ByteBuffer buffer = (ByteBuffer) reader.buffer;
            // The int at the field is a relative offset to the vector. For example, a field at 100
            // holding 20 puts the length at 120 and element i at 124 + 4·i.
            int fieldPosition = offset + reader.position;
            // skip the vector's length word, then index into its ints
            return buffer.getInt(index * 4 + (buffer.getInt(fieldPosition) + fieldPosition + 4));
        }
        return 0;
    }

    public final int getCodepointCount() {
        ReaderState reader = getReader();
        // A table without slot 16 reports zero codepoints, so toString prints none.
        int offset = reader.offset(16);
        if (offset != 0) {
            int fieldPosition = offset + reader.position;
            int vectorStart = ((ByteBuffer) reader.buffer).getInt(fieldPosition) + fieldPosition;
            // the first int of the vector is its length
            return ((ByteBuffer) reader.buffer).getInt(vectorStart);
        }
        return 0;
    }

    public CodepointMap(GlyphRepository source2, int index2) {
        this.source = source2;
        this.index = index2;
    }

    public final ReaderState getReader() {
        ReaderState reader = (ReaderState) readerCache.get();
        if (reader == null) {
            reader = new ReaderState();
            readerCache.set(reader);
        }
        GlyphList list = (GlyphList) this.source.metadataList;
        // Slot 6 of the metadata list holds the vector of table offsets.
        int offset = list.offset(6);
        if (offset != 0) {
            // locate this entry's table inside the list's vector and point the reader at it
            int fieldPosition = offset + list.position;
            int vectorStart = ((ByteBuffer) list.buffer).getInt(fieldPosition) + fieldPosition + 4;
            // Each vector element is a 4-byte relative offset. Index 2 with the vector starting at
            // 200 reads its entry at 208, and the table lies at 208 plus the value stored there.
            int entryPosition = this.index * 4 + vectorStart;
            int tablePosition = ((ByteBuffer) list.buffer).getInt(entryPosition) + entryPosition;
            ByteBuffer buffer = (ByteBuffer) list.buffer;
            reader.buffer = buffer;
            if (buffer != null) {
                reader.position = tablePosition;
                // A table's first int is a signed distance back to its vtable, and the vtable's
                // first short is its size in bytes, which offset() uses to tell whether a slot
                // exists.
                int vtableStart = reader.vtableStart = tablePosition - buffer.getInt(tablePosition);
                reader.vtableSize = ((ByteBuffer) reader.buffer).getShort(vtableStart);
            } else {
                reader.position = 0;
                reader.vtableStart = 0;
                reader.vtableSize = 0;
            }
        }
        return reader;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Object's default text, class name and hash, comes first, then the id and codepoints in
        // hex.
        builder.append(super.toString());
        builder.append(", id:");
        ReaderState reader = getReader();
        int offset = reader.offset(4);
        builder.append(Integer.toHexString(offset != 0
                ? ((ByteBuffer) reader.buffer).getInt(offset + reader.position) : 0));
        builder.append(", codepoints:");
        int length = getCodepointCount();
        for (int i = 0; i < length; i++) {
            builder.append(Integer.toHexString(getCodepoint(i))).append(" ");
        }
        return builder.toString();
    }
}
