package app.launcher;

/** The companion of the Pro screen's activity: it holds no state. */
public final class PurchaseProActivityCompanion {
}
