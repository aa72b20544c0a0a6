/*
 * Continuation for ShortcutCreator.createShortcut: it holds the resumed value and a state word,
 * and calls that method again with itself.
 */
package app.launcher;

public final class ContinuationWrapperV2 extends ContinuationImpl {
    public int resultState;
    public final ShortcutCreator owner;
    public Object result;

    public ContinuationWrapperV2(ShortcutCreator shortcutCreator, ContinuationImpl completion) {
        super(completion);
        this.owner = shortcutCreator;
    }

    // Stores the resumed value and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        // The item and second argument go in as null, so this object is the only argument carrying
        // data.
        return this.owner.createShortcut((LauncherItem) null, null, this);
    }
}
