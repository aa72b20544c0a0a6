package app.launcher;

/** Where the elements of a serial descriptor are written, one by one ({@link JsonValue2} lists their indices). */
public interface JsonSink {
    void writeElement(JsonFieldDescriptor descriptor, int index);
}
