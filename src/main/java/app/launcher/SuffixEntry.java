package app.launcher;

/** An element of a ResultsMessage's suffix list; its fields are read nowhere in this app. */
public final class SuffixEntry extends ProtoLiteBase {
}
