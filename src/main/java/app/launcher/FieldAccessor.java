package app.launcher;

/** A component of the measurement hub (ServiceContext); the hub hands it out, nothing is called on it here. */
public final class FieldAccessor {
}
