package app.launcher;

/** A step failed and can be tried again. */
public final class RetryState extends PurchaseState {
}
