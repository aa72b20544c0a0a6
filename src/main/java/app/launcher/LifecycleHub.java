package app.launcher;

/** The account sync as the container binds it (ServiceFactory3 builds an {@link AccountSyncController}). */
public interface LifecycleHub {
}
