/*
 * Links results to a ResultSource: bindTo sets a result's owner from the source's hasExternalPlan
 * flag, and onResult only checks its values.
 */
package app.launcher;

public final class ResultObserver implements Consumer2, Callback {

    public final ResultSource source;

    public ResultObserver(ResultSource source) {
        this.source = source;
    }

    @Override
    public final void onResult(Object obj, ResultContext any) {
        Result result = (Result) obj;
        ResultSource source = this.source;
        // Both getClass calls throw NullPointerException when source or result is null.
        source.getClass();
        result.getClass();
    }

    @Override
    public final void bindTo(Object obj) {
        ((Result) obj).setOwner(source.hasExternalPlan);
    }
}
