package app.launcher;

/** A row that can act on a code sent to it (16: the notification action of its tag). */
public interface ActionableItem {
    boolean canHandleCode(int code);
}
