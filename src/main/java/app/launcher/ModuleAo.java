package app.launcher;

/** The backup manager as the container also binds it. */
public interface ModuleAo {
}
