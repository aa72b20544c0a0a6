package dralalio.launcher.util.exception;

import app.launcher.InviteUser;

/** Verifying a purchase failed; {@code details} is the purchase, {@code reason} says why. */
public final class PvException extends RuntimeException {
    /** A billing call failed for lack of network (BillingRepository). */
    public static final int REASON_OFFLINE = 0;
    /** No signed-in user, or a pending invite could not be accepted (PurchaseVerifier). */
    public static final int REASON_NEEDS_USER = 18;

    public final int reason;
    public final InviteUser details;

    public PvException(int reason, InviteUser details, Throwable cause) {
        super("Purchase verification failed (reason " + reason + ")", cause);
        this.reason = reason;
        this.details = details;
    }

    /** The stored purchase being verified (PurchaseVerifier), or null. */
    public b.StoredPurchase purchase;

    public PvException(int reason, b.StoredPurchase purchase, Throwable cause) {
        super("Purchase verification failed (reason " + reason + ")", cause);
        this.reason = reason;
        this.details = null;
        this.purchase = purchase;
    }

    public final boolean isOffline() {
        return this.reason == REASON_OFFLINE;
    }

    /** Verification can only go on after the user acts (signs in, accepts the invite). */
    public final boolean getRequiresUserAction() {
        return this.reason == REASON_NEEDS_USER;
    }
}
