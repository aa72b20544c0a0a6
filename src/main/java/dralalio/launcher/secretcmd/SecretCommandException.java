/*
 * Checked exception carrying a message and an optional cause; the one-argument constructor passes
 * a null cause.
 */
package dralalio.launcher.secretcmd;

public class SecretCommandException extends Exception {
    public SecretCommandException(String message) {
        super(message, null);
    }

    public SecretCommandException(String message, Throwable cause) {
        super(message, cause);
    }
}
