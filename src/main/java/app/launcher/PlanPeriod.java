package app.launcher;

/** Billing period of a Pro offer. */
public enum PlanPeriod {
    MONTHLY,
    YEARLY,
    LIFETIME
}
