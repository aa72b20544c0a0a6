package app.launcher;

/** The thread pool of one kind that TooltipPopup's factory hands to the app bootstrapper. */
public final class ThreadPool {
    public final int kind;

    public ThreadPool(int kind) {
        this.kind = kind;
    }
}
