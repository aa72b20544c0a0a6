package app.launcher;

public final class AppContextWrapper extends ContextWrapperBase {
    public AppContextWrapper(WrappedContext context) {
        super(context);
    }
}
