/*
 * Holds resume state for a suspended removeShortcut call on a ShortcutController: invokeSuspend
 * stores the resumed value, sets the top bit of label, and calls removeShortcut again with this
 * object as its continuation.
 */
package app.launcher;

public final class ResumeState extends ContinuationBase {
    public final ShortcutController coroutine;
    public ShortcutController callerFrame;
    public CacheEntry owner;
    public Object result;
    public int label;

    public ResumeState(ShortcutController shortcutController, ContinuationBase continuation) {
        super(continuation);
        this.coroutine = shortcutController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.removeShortcut(null, null, false, this);
    }

}
