package app.launcher;

/** A Koin application being set up: its Koin (root scope) and whether definitions may override. */
public class SetupState {
    public final Injector injector;
    public final boolean value;

    public SetupState(Injector injector, boolean value) {
        this.injector = injector;
        this.value = value;
    }
}
