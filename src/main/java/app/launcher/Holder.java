package app.launcher;

public abstract class Holder {
    public static final RegistrationSession lazyInstance = Lazies.lazy(new ActionHandler2(16));

    /** Whether the launcher is ready to show its screens (the start clears it while saved data is migrated). */
    public boolean ready = true;

    public final void setReady(boolean ready) {
        this.ready = ready;
    }
}
