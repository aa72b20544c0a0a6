package app.launcher;

/** The Pro screen's state while its banner is hidden. */
public final class HiddenState extends PurchaseState {
}
