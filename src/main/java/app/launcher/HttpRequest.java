package app.launcher;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A server call ready to run: holds the OkHttp {@link Request} that the HTTP client executes. */
public final class HttpRequest {
    public final Request request;
    public final HttpUrl url;
    public final Headers headers;

    public HttpRequest(Request request) {
        this.request = request;
        this.url = request.url();
        this.headers = request.headers();
    }

    /** url, method, headers, body (may be null) and tags keyed by their type. */
    public HttpRequest(HttpUrl url, String method, Headers headers, RequestBody body, Map<Class<?>, ?> tags) {
        this(build(url, method, headers, body, tags));
    }

    private static Request build(HttpUrl url, String method, Headers headers, RequestBody body, Map<Class<?>, ?> tags) {
        Request.Builder builder = new Request.Builder().url(url).headers(headers).method(method, body);
        for (Map.Entry<Class<?>, ?> tag : tags.entrySet()) {
            builder.tag((Class<Object>) tag.getKey(), tag.getValue());
        }
        return builder.build();
    }

    public final String method() {
        return this.request.method();
    }

    @Override
    public String toString() {
        return this.request.toString();
    }
}
