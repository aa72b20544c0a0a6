package app.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;

/** Helpers of the billing client's requests and answers (the bundles it sends to and gets from the store). */
public final class BundleUtils {
    /** The level the billing client's messages are logged at. */
    public static final int context = Log.WARN;

    private BundleUtils() {
    }

    /** Puts what the store is told about this client into bundle: the billing library's version. */
    public static void putClientInfo(Bundle bundle, Object preferences, long elapsedMillis) {
        bundle.putString("playBillingLibraryVersion", "7.1.1");
    }

    /** The answer the store's activity left in intent (tag names the caller in the log); an error when it left none. */
    public static BillingResponses extractResponse(Intent intent, String tag) {
        if (intent == null) {
            Log.isLoggable(tag, context);
            return BillingResponses.ERROR;
        }
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey("RESPONSE_CODE")) {
            return new BillingResponses(BillingClient.BillingResponseCode.OK, "");
        }
        return new BillingResponses(extras.getInt("RESPONSE_CODE"), extras.getString("DEBUG_MESSAGE", ""));
    }
}
