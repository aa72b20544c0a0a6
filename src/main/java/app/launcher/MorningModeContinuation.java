/*
 * Suspension state for MorningModeToggler.applyMorningMode, keeping its label, last result and
 * locals between resumes.
 */
package app.launcher;

public final class MorningModeContinuation extends ContinuationBase {
    public final MorningModeToggler machine;
    public int label;
    public Object result;
    public boolean started;
    public MorningModeToggler owner;

    public MorningModeContinuation(MorningModeToggler machine, ContinuationBase base) {
        super(base);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label to mark a resume before handing this continuation back.
        this.label |= Integer.MIN_VALUE;
        return machine.applyMorningMode(false, this);
    }
}
