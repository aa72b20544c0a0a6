package app.launcher;

/** The icon picker's choice: the icon pack entry picked, or null for the app's own icon. */
public final class BodyEvent extends ModelEvent {
    public final Coroutine context;

    public BodyEvent(Coroutine context) {
        this.context = context;
    }
}
