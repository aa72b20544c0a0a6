package app.launcher;

/** This app version is too old to purchase: the update prompt is shown. */
public final class OutdatedState extends PurchaseState {
}
