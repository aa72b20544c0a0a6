package app.launcher;

/** The extras message of a ResultsMessage; its fields are read nowhere in this app. */
public final class ExtrasMessage extends ProtoLiteBase {
}
