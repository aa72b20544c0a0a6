package app.launcher;

/** The config message of a ProtoMessage (field 1); its own fields are read nowhere in this app. */
public final class MessageConfig extends ProtoLiteBase {
}
