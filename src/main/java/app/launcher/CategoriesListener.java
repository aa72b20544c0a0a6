package app.launcher;

import android.util.Log;

/** What the launcher does with the store's answer to its in-app messages (kind 8: the Pro purchase manager's). */
public final class CategoriesListener {
    public final int kind;

    public CategoriesListener(int kind) {
        this.kind = kind;
    }

    /** resultCode is the store's answer; purchaseToken names the subscription whose state the message changed, if any. */
    public void onInAppMessageResponse(int resultCode, String purchaseToken) {
        Log.i("BillingClient", "In-app messages answered " + resultCode);
    }
}
