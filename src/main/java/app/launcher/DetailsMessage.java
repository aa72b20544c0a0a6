package app.launcher;

/** The details message of a ResultsMessage; its fields are read nowhere in this app. */
public final class DetailsMessage extends ProtoLiteBase {
}
