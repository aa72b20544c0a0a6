package app.launcher;

/** A source that refreshes itself on the clock: it is told the time when a refresh is due. */
public interface LocationPromptProvider {
    void onRefresh(long time);
}
