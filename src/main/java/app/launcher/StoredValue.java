package app.launcher;

/** A value kept in a {@link KeyValueStore3}. */
public interface StoredValue {
}
