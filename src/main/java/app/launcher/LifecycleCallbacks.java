package app.launcher;

/** Callbacks of a component through its life: set up, defaults applied, detached, released. */
public interface LifecycleCallbacks {
    void onInitialize();

    void applyDefaults();

    void onDetach();

    void onRelease();
}
