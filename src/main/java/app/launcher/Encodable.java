package app.launcher;

/** A value that an encoder writes field by field. */
public interface Encodable {
}
