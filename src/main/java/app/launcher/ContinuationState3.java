/*
 * Keeps IconPackSection.render's suspended state between resumptions. invokeSuspend stores the
 * result, sets the sign bit of suspendFlags and re-enters render with this object.
 */
package app.launcher;

public final class ContinuationState3 extends ContinuationBase {
    public final IconPackSection outer;
    public int suspendFlags;
    public Object resultValue;
    public Object savedArgOne;
    public Object savedArgThree;
    public Object savedArgFour;
    public Object savedArgFive;
    public Object savedArgSix;
    public Object savedArgSeven;
    public Object savedArgEight;

    public ContinuationState3(IconPackSection section, ContinuationBase completion) {
        super(completion);
        this.outer = section;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Integer.MIN_VALUE sets only the top bit and leaves the other bits of suspendFlags
        // untouched.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.outer.render((AppContext) null, this);
    }
}
