package app.launcher;

/** A protobuf-lite message, one of the values a {@link SettingsProto} holds (its case 3). */
public final class SettingsEntry extends ProtoLiteBase {
}
