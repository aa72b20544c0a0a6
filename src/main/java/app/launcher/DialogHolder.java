package app.launcher;

/** The dialog an ActivityHolder keeps open; its callers only hold it. */
public final class DialogHolder {
}
