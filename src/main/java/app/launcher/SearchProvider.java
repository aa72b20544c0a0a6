package app.launcher;

/** The second Koin binding type of the ApiClient single (OpDispatcher kind 12); callers only resolve it by this key. */
public interface SearchProvider extends SourceConn {
}
