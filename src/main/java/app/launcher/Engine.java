package app.launcher;

/** The launcher's search engine component: the settings body, the search handler and the legacy target it serves. */
public final class Engine {
    public final Body body;
    public final SearchHandler searchHandler;
    public final LegacyTarget legacyTarget;

    public Engine(Body body, SearchHandler searchHandler, LegacyTarget legacyTarget) {
        this.body = body;
        this.searchHandler = searchHandler;
        this.legacyTarget = legacyTarget;
    }
}
