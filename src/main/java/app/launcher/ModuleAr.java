package app.launcher;

/** The help dialog content as the container also binds it. */
public interface ModuleAr {
}
