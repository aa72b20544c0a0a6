/*
 * Stores the resumable state of a suspended collectSubItems call on the shortcut creator, and
 * re-enters that call with itself as the continuation.
 */
package app.launcher;

public final class ContinuationState5 extends ContinuationBase {
    public final ShortcutCreator delegate;
    public Object result;
    public int label;
    public IconTarget owner;
    public Object savedArg;

    public ContinuationState5(ShortcutCreator shortcutCreator, ContinuationBase continuationBase) {
        super(continuationBase);
        this.delegate = shortcutCreator;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit of label and keeps its low bits, then passes the state back in.
        this.label |= Integer.MIN_VALUE;
        Object shortcuts = this.delegate.collectSubItems(null, this);
        return shortcuts;
    }

}
