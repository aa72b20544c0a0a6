package app.launcher;

/** A switch option's change: its preference key, the requested value and the preference item that shows it. */
public final class ChoiceArgs {
    public final String key;
    public final Object value;
    public final ChildNode owner;

    public ChoiceArgs(String key, Object value, ChildNode owner) {
        this.key = key;
        this.value = value;
        this.owner = owner;
    }
}
