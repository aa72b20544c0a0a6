package app.launcher;

/** The generated (AutoValue) implementation of TypeRegistry, registered with the same encoder. */
public final class ProtoTypeMarker extends TypeRegistry {
}
