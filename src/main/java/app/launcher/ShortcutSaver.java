package app.launcher;

/** Saves the icon pair picked for a shortcut (ResultDispatchLambda kind 14 hands it the pair). */
public interface ShortcutSaver {
    void save(KeyPair pair);
}
