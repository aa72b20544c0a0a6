package app.launcher;

/** The options message of a ResultsMessage; its fields are read nowhere in this app. */
public final class OptionsMessage extends ProtoLiteBase {
}
