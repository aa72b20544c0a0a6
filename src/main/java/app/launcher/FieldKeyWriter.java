/*
 * Encodes a stack frame into a ValueWriter under five named field keys. A single shared instance
 * holds descriptors that are created once when the class loads. encode writes the frame's fields
 * in a fixed order, and the writer receives them in that order.
 */
package app.launcher;

import java.io.IOException;

public final class FieldKeyWriter implements LauncherMarker {
    public final static FieldKeyWriter INSTANCE = new FieldKeyWriter();
    public final static FieldDescriptor pcKey;
    public final static FieldDescriptor symbolKey;
    public final static FieldDescriptor fileKey;
    public final static FieldDescriptor offsetKey;
    public final static FieldDescriptor importanceKey;

    static {
        pcKey = FieldDescriptor.withName("pc");
        symbolKey = FieldDescriptor.withName("symbol");
        fileKey = FieldDescriptor.withName("file");
        offsetKey = FieldDescriptor.withName("offset");
        importanceKey = FieldDescriptor.withName("importance");
    }

    @Override
    public final void encode(Object value, Object value1) throws IOException {
        final AbstractFrame item = (AbstractFrame) value;
        final ValueWriter writer = (ValueWriter) value1;
        // The value must be a StackFrame; any other AbstractFrame fails this cast with a
        // ClassCastException.
        final StackFrame stackFrame = (StackFrame) item;
        // The fields are written as pc, symbol, file, offset and importance, with pc and offset as
        // longs and importance as an int.
        writer.writeLong(pcKey, stackFrame.pc);
        writer.writeObject(symbolKey, stackFrame.symbol);
        writer.writeObject(fileKey, stackFrame.file);
        writer.writeLong(offsetKey, stackFrame.offset);
        writer.writeInt(importanceKey, stackFrame.importance);
    }
}
