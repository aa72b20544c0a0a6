package app.launcher;

/** A ProtoMessage's value message of the schema's sixth field; its fields are read nowhere in this app. */
public final class ExtraValue extends ProtoLiteBase {
}
