package app.launcher;

/** The folders' repository as the container binds it (the folder manager is built on it; the home screen resolves it at start). */
public interface FolderRepository {
    /** Writes the folders' state to their store and reads it back (the folder sync secret command). */
    void sync();
}
