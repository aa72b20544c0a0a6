package app.launcher;

/** The Pro screen's state once its banner was closed. */
public final class ClosedState extends PurchaseState {
}
