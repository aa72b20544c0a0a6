/*
 * Continuation that re-enters DiagnosticsReporter.showCertificateStatus with itself after a
 * suspension, keeping the resumed result and step label.
 */
package app.launcher;

public final class SuspendingCall extends ContinuationImpl {

    public final DiagnosticsReporter reporter;

    public int label;
    public DiagnosticsReporter savedReporter;
    public Object result;

    public SuspendingCall(DiagnosticsReporter reporter, ContinuationImpl completion) {
        super(completion);
        this.reporter = reporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry, leaving the lower bits as the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.reporter.showCertificateStatus(this);
    }
}
