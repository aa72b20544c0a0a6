package app.launcher;

import java.io.IOException;

public final class FieldKeyWriter implements LauncherMarker {
    public final static FieldKeyWriter INSTANCE = new FieldKeyWriter();
    public final static FieldKey pcKey;
    public final static FieldKey symbolKey;
    public final static FieldKey fileKey;
    public final static FieldKey offsetKey;
    public final static FieldKey importanceKey;

    static {
        pcKey = FieldKey.withName("pc");
        symbolKey = FieldKey.withName("symbol");
        fileKey = FieldKey.withName("file");
        offsetKey = FieldKey.withName("offset");
        importanceKey = FieldKey.withName("importance");
    }

    @Override
    public final void encode(Object value, Object value1) throws IOException {
        final FrameBase item = (FrameBase) value;
        final ValueWriter writer = (ValueWriter) value1;
        final StackFrame stackFrame = (StackFrame) item;
        writer.writeLong(pcKey, stackFrame.pc);
        writer.writeObject(symbolKey, stackFrame.symbol);
        writer.writeObject(fileKey, stackFrame.file);
        writer.writeLong(offsetKey, stackFrame.offset);
        writer.writeInt(importanceKey, stackFrame.importance);
    }
}
