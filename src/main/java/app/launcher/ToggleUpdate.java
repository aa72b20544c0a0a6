package app.launcher;

/** A home widget option's new state and flag, as its toggle hands them to the option's listener. */
public final class ToggleUpdate {
    public final Object state;
    public final Object flag;

    public ToggleUpdate(Object state, Object flag) {
        this.state = state;
        this.flag = flag;
    }
}
