package app.launcher;

/** An element of a ResultsMessage's tags list; its fields are read nowhere in this app. */
public final class TagEntry extends ProtoLiteBase {
}
