package app.launcher;

/** The account was signed out by the server: the user is asked to sign in again. */
public final class SignedOutState extends PurchaseState {
}
