package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class ItemBinding implements Timer {
    public final AppEnvironment appEnvironment;
    public final ValueHolder3 valueHolder3;

    public ItemBinding(AppEnvironment appEnvironment, ValueHolder3 valueHolder3) {
        this.appEnvironment = appEnvironment;
        this.valueHolder3 = valueHolder3;
    }
}
