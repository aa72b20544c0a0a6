package app.launcher;

/**
 * The free trial of a Pro offer (TrialStatusNone, TrialStatusFree, TrialStatusParticipated, ...):
 * how many days it lasts, and which kind of status it is.
 */
public abstract class ItemTouchCallback {
    public final int days;
    public final int kind;

    public ItemTouchCallback(int days, int kind) {
        this.days = days;
        this.kind = kind;
    }
}
