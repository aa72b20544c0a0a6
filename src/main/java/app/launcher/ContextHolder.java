package app.launcher;

public final class ContextHolder extends BaseHolder {
    public ContextHolder(ServiceCtx serviceCtx) {
        super(serviceCtx);
    }
}
