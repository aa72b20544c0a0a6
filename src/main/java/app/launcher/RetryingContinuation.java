/*
 * Holds the suspended state of ShortcutController.addShortcut between resumptions; the spilled
 * fields keep its locals across suspension points.
 */
package app.launcher;

public final class RetryingContinuation extends ContinuationBase {
    public Object result;
    public boolean spilledFlag;
    public IconTarget spilledState;
    public Object spilledObject;
    public int label;
    public CacheEntry spilledEntry;
    public final ShortcutController controller;

    public RetryingContinuation(ShortcutController shortcutController, ContinuationBase continuationBase) {
        super(continuationBase);
        this.controller = shortcutController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to flag the resumption, then re-enters addShortcut with this
        // continuation while result carries the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.controller.addShortcut(null, false, this);
    }
}
