package app.launcher;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Where the store answers a request to show its in-app messages: the answer goes on to the listener. */
public final class InAppMessageReceiver extends ResultReceiver {
    public final int kind;
    public final CategoriesListener listener;

    public InAppMessageReceiver(int kind, Handler handler, CategoriesListener listener) {
        super(handler);
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        listener.onInAppMessageResponse(resultCode, resultData == null ? null : resultData.getString("IN_APP_MESSAGE_PURCHASE_TOKEN"));
    }
}
