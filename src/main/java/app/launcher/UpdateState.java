package app.launcher;

/** An update of the app is available for the purchase to go on. */
public final class UpdateState extends PurchaseState {
}
