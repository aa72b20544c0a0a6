package app.launcher;

/** Pro was bought according to Google Play but the account has no Pro access. */
public final class AccountErrorState extends PurchaseState {
}
