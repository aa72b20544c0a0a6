package app.launcher;

/** The protobuf-lite message base under the name some messages extend. */
public abstract class BaseMessage extends ProtoLiteBase {
}
