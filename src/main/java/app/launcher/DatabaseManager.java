package app.launcher;

/** The cache of drawn icons that the icon theme controller clears. */
public interface DatabaseManager {
}
