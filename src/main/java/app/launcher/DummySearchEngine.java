/*
 * A search engine built only from the parent's resource ids and URL settings. Asking it for
 * suggestions always throws UnsupportedOperationException instead of returning a list, so callers
 * must never request them from it.
 */
package app.launcher;

public final class DummySearchEngine extends SearchEngine {

    public DummySearchEngine(int iconRes, int labelRes, int homepageRes, int searchRes,
                             String suggestUrl, String apiKey) {
        super(iconRes, labelRes, homepageRes, searchRes, suggestUrl, apiKey);
    }

    @Override
    public Object getSuggestions(String query,
                                 kotlin.coroutines.Continuation<? super java.util.List<String>> continuation) {
        throw new UnsupportedOperationException("Can not get suggestions from dummy search engine.");
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

}
