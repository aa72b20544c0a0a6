package app.launcher;

public abstract class BaseHolder {

    public BaseHolder() {
    }

    /** The container's service context that a holder is built for; the holder keeps no state of it. */
    public BaseHolder(ServiceCtx serviceCtx) {
    }
}
