package app.launcher;

/** A web search: the query as typed (its key) and the search engine URL built for it. */
public final class SearchUrl {
    public final String key;
    public final String url;

    public SearchUrl(String key, String url) {
        this.key = key;
        this.url = url;
    }

    /** The suggestion row shows the query as its title. */
    public String getTitle() {
        return key;
    }
}
