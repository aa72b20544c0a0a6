package dralalio.launcher.niagarald;

/**
 * The account server refused an email sign-in link. errorCode: 1 opened on another device, 2 invalid email
 * address, 3 link invalid or expired, 4 address already taken by another account.
 */
public final class EmailVerificationException extends Exception {
    public final int errorCode;

    public EmailVerificationException(int errorCode) {
        super("Email verification failed with error " + errorCode);
        this.errorCode = errorCode;
    }
}
