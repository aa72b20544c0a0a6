/*
 * Error listener that forwards each failure to a ServiceContext, together with the URL and header
 * list captured at construction.
 */
package app.launcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class ResponseCallback implements ErrorListener {
    public final int variant;
    public final ArrayList headers;
    public final ServiceContext handler;
    public final String url;

    public ResponseCallback(ServiceContext configHolder, String str, ArrayList arrayList, int i) {
        this.variant = i;
        this.url = str;
        this.headers = arrayList;
        this.handler = configHolder;
    }

    @Override
    public final void onFailure(String method, int responseCode, IOException exception, byte[] rawResponse, Map headers) {
        // Both branches make the same call, so variant has no effect on what gets reported.
        switch (this.variant) {
            case 0:
                ArrayList arrayList = this.headers;
                // The stored header list is sent rather than the headers map received here, and
                // the method name is dropped, while the first argument is always true.
                this.handler.reportFailure(true, responseCode, exception, rawResponse, this.url, arrayList);
                break;
            default:
                ArrayList arrayList2 = this.headers;
                this.handler.reportFailure(true, responseCode, exception, rawResponse, this.url, arrayList2);
                break;
        }
    }
}
