/*
 * Receives Cronet's callbacks for one request and turns each into state on the shared
 * RequestState: a failure becomes session.exception, response headers become responseInfo, and
 * completion sets succeeded. Every callback is synchronized, does nothing once cancelled is true,
 * and after writing its field signals session.condition so the thread waiting on it can read the
 * result. Redirects are followed unless the policy rejects a 307 or 308.
 */
package app.launcher;

import androidx.media3.datasource.HttpDataSource$InvalidResponseCodeException;

import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.chromium.net.CronetException;
import org.chromium.net.NetworkException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class CronetRequestCallback extends UrlRequest.Callback {
   /**
    * Shared with the thread that waits on its condition; the callbacks only write its fields and
    * signal.
    */
   public final RequestState session;
   /**
    * Volatile so a cancel set from another thread is seen by the next callback, which then neither
    * writes the session nor signals.
    */
   public volatile boolean cancelled;

   public CronetRequestCallback(RequestState session) {
      this.session = session;
   }

   @Override
   public final synchronized void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
      if (!this.cancelled) {
         // Cronet's error code 1 is ERROR_HOSTNAME_NOT_RESOLVED, which is reported as
         // UnknownHostException; any other error is stored as given.
         if (error instanceof NetworkException && ((NetworkException)error).getErrorCode() == 1) {
            this.session.exception = new UnknownHostException();
         } else {
            this.session.exception = error;
         }

         this.session.condition.signal();
      }

   }

   @Override
   public final synchronized void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer buffer) {
      if (!this.cancelled) {
         // Only signals; the bytes are in the passed buffer and nothing is stored on the session.
         this.session.condition.signal();
      }

   }

   @Override
   public final synchronized void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
      if (!this.cancelled) {
         // The getClass calls throw NullPointerException if url, callback or redirectPolicy is
         // null.
         this.session.url.getClass();
         this.session.callback.getClass();
         RedirectPolicy policy = this.session.redirectPolicy;
         policy.getClass();
         int statusCode = info.getHttpStatusCode();
         // With policy mode 2, a 307 or 308 is not followed: the status and headers become an
         // InvalidResponseCodeException (a 308 stores code 308), and the waiter is woken instead.
         if (policy.mode == 2 && (statusCode == 307 || statusCode == 308)) {
            RequestState state = this.session;
            info.getHttpStatusText();
            Map<String, List<String>> headers = info.getAllHeaders();
            int code = Constants3.CODE;
            state.exception = new HttpDataSource$InvalidResponseCodeException(statusCode, (String)null, headers);
            this.session.condition.signal();
         } else {
            request.followRedirect();
         }
      }

   }

   @Override
   public final synchronized void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
      if (!this.cancelled) {
         this.session.responseInfo = info;
         this.session.condition.signal();
      }
   }

   @Override
   public final synchronized void onSucceeded(UrlRequest request, UrlResponseInfo info) {
      if (!this.cancelled) {
         this.session.succeeded = true;
         this.session.condition.signal();
      }

   }
}
