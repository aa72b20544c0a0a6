package dralalio.launcher.fcm;

/**
 * Checked exception with no fields and only the default constructor.
 */
public final class TokenRefreshException extends Exception {
}
