package app.launcher;

/** The target of a TypedDelegate made with its type alone (other than 4); nothing reads a member of it. */
public final class DefaultStorage {
}
