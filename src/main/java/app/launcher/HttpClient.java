/*
 * Wraps one OkHttpClient that is configured once from a ConnectionConfig and runs requests on it
 * synchronously. The constructor copies the pool, redirect, retry and timeout settings (in
 * milliseconds), then adds the config's application and network interceptors in list order.
 * execute sends a single request on the calling thread. fetchSuggestions builds on execute to turn
 * a JSON array of phrase objects into a list of strings.
 */
package app.launcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dralalio.launcher.util.exception.HttpException;

/** The launcher's HTTP client, built from a {@link ConnectionConfig}; hands the work to OkHttp. */
public final class HttpClient {
    public static final List<ConnectionSpec> DEFAULT_CONNECTION_SPECS =
            Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);
    public static final List<Protocol> DEFAULT_PROTOCOLS = Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1);

    public final OkHttpClient client;

    public HttpClient(ConnectionConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectionPool(config.connectionPool)
                .followRedirects(config.followRedirects)
                .followSslRedirects(config.followSslRedirects)
                .retryOnConnectionFailure(config.retryOnConnectionFailure)
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS);
        // Each interceptor list is copied before iterating and every entry is cast to Interceptor,
        // so an entry of any other type throws ClassCastException here; OkHttp runs them in list
        // order.
        for (Object interceptor : new ArrayList<Object>(config.interceptors)) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        for (Object interceptor : new ArrayList<Object>(config.networkInterceptors)) {
            builder.addNetworkInterceptor((Interceptor) interceptor);
        }
        this.client = builder.build();
    }

    /** Runs the request on the calling thread; the caller closes the response. */
    public final Response execute(HttpRequest request) throws IOException {
        return client.newCall(request.request).execute();
    }

    /**
     * Runs a search engine's suggestion request whose answer is a JSON array of {"phrase": ...} objects
     * (DuckDuckGo's autocomplete); gives the phrases in order.
     */
    public final List<String> fetchSuggestions(HttpRequest request) throws IOException {
        // try-with-resources closes the response on every path, including the exception thrown for
        // a non-success status.
        try (Response response = execute(request)) {
            if (!response.isSuccessful()) {
                throw new HttpException(response.code(), null);
            }
            ResponseBody body = response.body();
            // A missing body is read as an empty array, which yields an empty list rather than an
            // error.
            JSONArray array = new JSONArray(body == null ? "[]" : body.string());
            List<String> phrases = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.optJSONObject(i);
                // Entries that are not objects, or that have no phrase, are skipped: for
                // [{"phrase":"a"}, 5, {}] the result is ["a"].
                String phrase = entry == null ? null : entry.optString("phrase", null);
                if (phrase != null) {
                    phrases.add(phrase);
                }
            }
            return phrases;
        } catch (JSONException e) {
            // Malformed JSON is rethrown as an IOException, so parse failures reach callers the
            // same way network failures do.
            throw new IOException("Malformed suggestions", e);
        }
    }
}
