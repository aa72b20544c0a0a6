package app.launcher;

/** The offer has a free trial of {@code days} days, but the user has had it already. */
public final class TrialStatusParticipated extends ItemTouchCallback {

    public TrialStatusParticipated(int days) {
        super(days, 2);
    }

    @Override
    public String toString() {
        return "AlreadyParticipated(days=" + days + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrialStatusParticipated && ((TrialStatusParticipated) other).days == days;
    }

    @Override
    public int hashCode() {
        return 31 + days;
    }
}
