package app.launcher;

/** The purchase needs the user to sign in. */
public final class AuthState extends ProductStateBase {
}
