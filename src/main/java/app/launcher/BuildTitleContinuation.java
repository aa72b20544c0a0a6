/*
 * Holds the suspended state of SpannedTitle.render. Resuming stores the incoming value in result,
 * marks label, and calls render(null, this) again so the method continues with this same object.
 */
package app.launcher;

/**
 * Continuation state for SpannedTitle.buildTitle; resuming re-enters that method.
 */
public final class BuildTitleContinuation extends ContinuationImpl {

    public final SpannedTitle owner;
    public Object result;
    public int label;
    public BaseActivity source;
    public SpannedTitle target;
    public Dock state;

    public BuildTitleContinuation(SpannedTitle owner, ContinuationImpl xdt) {
        super(xdt);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Setting the sign bit keeps the saved label in the low bits while marking this object as
        // resumed.
        label |= Integer.MIN_VALUE;
        return owner.render(null, this);
    }
}
