/*
 * Continuation used by LauncherSuggestionSource.searchSuggestions: on resume it stores the
 * incoming result, sets the sign bit of label, and calls searchSuggestions again with null and
 * itself.
 */
package app.launcher;

public final class ResumableDispatch extends ContinuationImpl {
    public int label;
    public Object result;
    public LauncherSuggestionSource completion;
    public String name;
    public final LauncherSuggestionSource owner;

    public ResumableDispatch(LauncherSuggestionSource launcherSuggestionSource, ContinuationImpl resumableDispatch) {
        super(resumableDispatch);
        this.owner = launcherSuggestionSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchSuggestions(null, this);
    }
}
