package app.launcher;

/** Base of the listeners that react to a set of event kinds; [sticky] ones also get the last event when they join. */
public abstract class AbstractTrigger {
    public final int[] kinds;
    public final boolean sticky;

    public AbstractTrigger(int[] kinds, boolean sticky) {
        this.kinds = kinds;
        this.sticky = sticky;
    }

    /** Whether this listener takes events of the given kind; one without kinds takes them all. */
    public final boolean handles(int kind) {
        if (this.kinds.length == 0) {
            return true;
        }
        for (int k : this.kinds) {
            if (k == kind) {
                return true;
            }
        }
        return false;
    }

    /** Called once the home screen has been created; the triggers that act then override it. */
    public void onHomeCreated() {
    }

    /** Called when the home screen comes back to the front: the triggers that refresh when due override it. */
    public void refreshIfDue() {
    }

    /** Called when the home screen is done; the triggers that act then override it. */
    public void onFinished() {
    }
}
