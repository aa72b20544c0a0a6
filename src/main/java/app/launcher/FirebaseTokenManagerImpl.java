package app.launcher;

/**
 * Keeps the push-messaging token in step with the Niagarald session (the session manager holds it
 * among its callbacks). Messaging isn't served here, so there is no token to keep.
 */
public final class FirebaseTokenManagerImpl implements Observer2, DataSink {
    public FirebaseTokenManagerImpl() {
    }
}
