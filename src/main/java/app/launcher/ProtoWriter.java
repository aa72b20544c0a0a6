package app.launcher;

/** The output a message schema writes a message's fields to (protobuf's Writer). */
public interface ProtoWriter {
}
