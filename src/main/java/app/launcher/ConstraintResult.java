package app.launcher;

/** Constraints of a work are not met; reason is the stop reason (7 = no connectivity). */
public final class ConstraintResult {
    public final int reason;

    public ConstraintResult(int reason) {
        this.reason = reason;
    }
}
