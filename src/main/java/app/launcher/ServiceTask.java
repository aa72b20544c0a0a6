package app.launcher;

/** The task of one kind that TooltipPopup's factory hands to the app bootstrapper. */
public final class ServiceTask {
    public final int kind;

    public ServiceTask(int kind) {
        this.kind = kind;
    }
}
