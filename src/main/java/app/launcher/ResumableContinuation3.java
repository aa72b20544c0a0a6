/*
 * Holds resumption state for DiagnosticsReporter.showAnalyticsInfo: invokeSuspend stores the
 * incoming result, marks label, and calls that method again, passing itself.
 */
package app.launcher;

public final class ResumableContinuation3 extends BaseContinuation {

    public DiagnosticsReporter reporter;
    public final DiagnosticsReporter owner;

    public int label;

    public CharSequence text;

    public Object result;

    public ResumableContinuation3(DiagnosticsReporter diagnosticsReporter, BaseContinuation continuation) {
        super(continuation);
        this.owner = diagnosticsReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits, the step number, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.showAnalyticsInfo(this);
    }
}
