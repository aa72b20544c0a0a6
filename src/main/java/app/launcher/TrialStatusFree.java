package app.launcher;

/** The offer comes with a free trial of {@code days} days that the user has not used yet. */
public final class TrialStatusFree extends ItemTouchCallback {

    public TrialStatusFree(int days) {
        super(days, 1);
    }

    @Override
    public String toString() {
        return "Eligible(days=" + days + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrialStatusFree && ((TrialStatusFree) other).days == days;
    }

    @Override
    public int hashCode() {
        return days;
    }
}
