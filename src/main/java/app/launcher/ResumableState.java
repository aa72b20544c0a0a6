package app.launcher;

public final class ResumableState extends ContinuationFrame {
    public final ShortcutController owner;
    public int label;
    public Object result;

    public ResumableState(ShortcutController owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the resumed value, flags the frame as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAppInstalled(null, this);
    }
}
