package app.launcher;

/** A screen's model, reaching its host (the object that owns the screen and its context). */
public final class LauncherModel {
    public final Object host;

    public LauncherModel(Object host) {
        this.host = host;
    }
}
