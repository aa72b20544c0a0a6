/*
 * Subscription kinds; isRecurring is true for the three SUB_ constants and false for NONE and
 * EXTERNAL.
 */
package app.launcher;

public enum SubscriptionType {
    NONE(false),

    SUB_YEARLY(true),

    SUB_MONTHLY(true),

    SUB_DEFAULT(true),

    EXTERNAL(false);

    public final boolean isRecurring;

    private SubscriptionType(boolean isRecurring) {
        this.isRecurring = isRecurring;
    }
}
