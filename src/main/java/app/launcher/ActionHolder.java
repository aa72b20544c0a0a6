package app.launcher;

/** Edits kept until they are committed: commitChanges() applies them. */
public final class ActionHolder {
    public final Runnable commit;

    public ActionHolder(Runnable commit) {
        this.commit = commit;
    }

    public final void commitChanges() {
        commit.run();
    }
}
