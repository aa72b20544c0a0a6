package app.launcher;

/** A protobuf-lite message, one of the values a {@link SettingsProto} holds (its case 2, the section). */
public final class ProtoFieldBuilder extends ProtoLiteBase {
}
