package app.launcher;

/** An element of a ResultsMessage's items list; its fields are read nowhere in this app. */
public final class ResultItem extends ProtoLiteBase {
}
