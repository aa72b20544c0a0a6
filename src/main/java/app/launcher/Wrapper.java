package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class Wrapper {
    public final SearchItemFactory searchItemFactory;

    public Wrapper(SearchItemFactory searchItemFactory) {
        this.searchItemFactory = searchItemFactory;
    }
}
