/*
 * Rebuilds each outgoing request with the stored user agent before passing it down the OkHttp
 * chain.
 */
package app.launcher;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

/** Sets the launcher's User-Agent on every request. */
public final class UserAgentInterceptor implements Interceptor {
    public final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any existing User-Agent value instead of adding a second one.
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
    }
}
