package app.launcher;

/** Loads the data of one image request; suspends through the given continuation. */
public interface ResultLoader {
    Object load(LoadContinuation continuation);
}
