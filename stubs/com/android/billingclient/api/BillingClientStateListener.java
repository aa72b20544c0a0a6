// A plain stand-in for Google Play Billing, which isn't served here. Only what the launcher calls;
// the store it stands for holds no purchases, so it answers "unpaid".
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
