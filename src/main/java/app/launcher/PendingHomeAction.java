package app.launcher;

/** An action queued for the home screen to run when it comes up again; kind 2 follows a change of the theme colours. */
public final class PendingHomeAction {
    public final int kind;
    public final Object payload;

    public PendingHomeAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
