/*
 * Pops a stack manager's state at a stored index. When the index is negative and the target's
 * child manager pops at once, it returns false without calling popState.
 */
package app.launcher;

import java.util.ArrayList;

public final class PopOperation implements OpGenerator {
    public final StackManager manager;
    public final int index;

    public PopOperation(StackManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public final boolean generateOps(ArrayList records, ArrayList isPop) {
        NavTarget target = this.manager.useBlackAsDark;
        int index = this.index;
        return !((target != null) && (index < 0) && (target.childManager().popImmediate(-1, 0))) && (this.manager.popState(records, isPop, index, 1));
    }
}
