package app.launcher;

import com.android.billingclient.api.Purchase;

/** A Play Store purchase as the purchase checks read it: its products, token, time and order id. */
public final class PurchaseData implements InviteUser {
    public final Purchase purchase;

    public PurchaseData(Purchase purchase) {
        this.purchase = purchase;
    }

    /** The product bought (the first one of the purchase). */
    @Override
    public final String getClassName() {
        return this.purchase.getProducts().isEmpty() ? "" : this.purchase.getProducts().get(0);
    }

    @Override
    public final String getSignature() {
        return this.purchase.getPurchaseToken();
    }

    @Override
    public final long getTimestamp() {
        return this.purchase.getPurchaseTime();
    }

    @Override
    public final String getFileName() {
        return this.purchase.getOrderId();
    }

    /** Play Store purchases are not private ones. */
    @Override
    public final boolean isPrivate() {
        return false;
    }

    /** The purchase with its token left out, as it is logged. */
    @Override
    public final String describe() {
        return "Pu(pi='" + this.purchase.getProducts() + "', pt=" + this.purchase.getPurchaseTime()
                + ", ia=" + this.purchase.isAcknowledged() + ", ps=" + this.purchase.getPurchaseState() + ")";
    }
}
