/*
 * Function reference of arity one that calls onDragDismissed on its argument, exposed as one
 * shared static instance so callers can pass it wherever a Callback8 is expected.
 */
package app.launcher;

import kotlin.Unit;

import launcher.DragDismissListener;

public final class DragDismissedReference extends FunctionReferenceBase implements Callback8 {
    public static final DragDismissedReference onDragDismissedReference =
            new DragDismissedReference(1, DragDismissListener.class, "onDragDismissed", "onDragDismissed()V", 0);

    /**
     * The argument must be a DragDismissListener or the cast throws; the result is always Unit.
     */
    @Override
    public Object invoke(Object p1) {
        ((DragDismissListener) p1).onDragDismissed();
        return Unit.INSTANCE;
    }

    public DragDismissedReference(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
