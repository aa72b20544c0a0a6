package app.launcher;

/** An element of a ResultsMessage's extra items list; its fields are read nowhere in this app. */
public final class ExtraItem extends ProtoLiteBase {
}
