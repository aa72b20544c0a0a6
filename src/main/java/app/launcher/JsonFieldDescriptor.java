package app.launcher;

/** The descriptor whose elements a {@link JsonSink} writes. */
public interface JsonFieldDescriptor {
}
