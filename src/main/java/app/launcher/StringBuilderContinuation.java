/*
 * Suspension state for DiagnosticsReporter.showExternalCheck, keeping the label, last result and
 * its string builders between resumes.
 */
package app.launcher;

public final class StringBuilderContinuation extends ContinuationBase {
    public final DiagnosticsReporter machine;
    public DiagnosticsReporter state;
    public StringBuilder buffer;
    public StringBuilder scratch;
    public int label;
    public Object result;
    public StringBuilder output;

    public StringBuilderContinuation(DiagnosticsReporter machine, ContinuationBase base) {
        super(base);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets label's top bit to mark a resume, then hands this continuation back to
        // showExternalCheck.
        this.label |= Integer.MIN_VALUE;
        return machine.showExternalCheck(this);
    }
}
