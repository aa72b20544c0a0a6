package app.launcher;

/** The extras message of a ProtoMessage; its own fields are read nowhere in this app. */
public final class MessageExtras extends ProtoLiteBase {
}
