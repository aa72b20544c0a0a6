package app.launcher;

/** Base of the states the Pro purchase screen shows (idle, all plans, billing not ready, details not loaded, ...). */
public abstract class PurchaseState {
}
