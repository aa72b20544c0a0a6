/*
 * State-machine frame for the suspending pinShortcut on ShortcutCreator; it holds the resume
 * result, the label and the values kept between suspensions.
 */
package app.launcher;

public final class SuspendingContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public CacheEntry cacheEntry;
    public ShortcutCreator shortcutCreator;
    public final ShortcutCreator owner;

    public SuspendingContinuation3(ShortcutCreator shortcutCreator, ContinuationBase continuation) {
        super(continuation);
        this.owner = shortcutCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value delivered on resumption so that pinShortcut can read it back from this
        // frame.
        this.result = obj;
        // Flags this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.pinShortcut(null, false, this);
    }
}
