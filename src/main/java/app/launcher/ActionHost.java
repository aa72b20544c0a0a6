package app.launcher;

/** Something that carries out an action on request (DelayedAction runs it after a pause). */
public interface ActionHost {
    void perform();
}
