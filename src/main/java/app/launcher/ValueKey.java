package app.launcher;

/** The key a ValueWrapper compares, hashes and prints by. */
public interface ValueKey {
}
