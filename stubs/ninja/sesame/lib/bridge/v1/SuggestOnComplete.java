// Stand-in for Sesame's ninja.sesame.lib.bridge.v1.SuggestOnComplete (Sesame launcher bridge library, not on Maven Central).
package ninja.sesame.lib.bridge.v1;

public interface SuggestOnComplete {
    void onComplete(SearchResults results);
}
