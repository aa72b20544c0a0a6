package app.launcher;

/** The message schema that a TypedDelegate's getSchema hands out; nothing calls a member of it yet. */
public interface MessageReader {
}
