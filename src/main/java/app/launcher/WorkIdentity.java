package app.launcher;

/** Names one run of a work spec (androidx.work's WorkGenerationalId): the work spec id. */
public final class WorkIdentity {
    public final String context;

    public WorkIdentity(String context) {
        this.context = context;
    }
}
