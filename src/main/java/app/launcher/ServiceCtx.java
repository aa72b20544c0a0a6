package app.launcher;

/** The service context that ContextHolder's container constructor is handed. */
public final class ServiceCtx {
}
