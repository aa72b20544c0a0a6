// A plain stand-in for Google Play Billing, which isn't served here. Only what the launcher calls;
// the store it stands for holds no purchases, so it answers "unpaid".
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/** The activity that hands a store screen's result back; the field keeps the name its caller reads. */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver GKAolgMIh3AwIYCqU4awK3K6zMru;
}
