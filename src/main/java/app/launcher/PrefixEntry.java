package app.launcher;

/** An element of a ResultsMessage's prefix list; its fields are read nowhere in this app. */
public final class PrefixEntry extends ProtoLiteBase {
}
