// Stand-in for Sesame's ninja.sesame.lib.bridge.v1.SearchResults (Sesame launcher bridge library, not on Maven Central).
package ninja.sesame.lib.bridge.v1;

import java.util.ArrayList;

public class SearchResults {
    public final String queryTerm;
    public final ArrayList<SesameShortcut> shortcuts = new ArrayList<>();
    public final ArrayList<SesameShortcut> suggestions = new ArrayList<>();

    public SearchResults(String queryTerm) {
        this.queryTerm = queryTerm;
    }
}
