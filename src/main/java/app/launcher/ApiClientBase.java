package app.launcher;

import android.content.Context;

/**
 * The base of a Play services API client (the library's GoogleApi): the application context, the activity
 * the client is bound to, the API it talks to, the API's options and the client's settings.
 */
public class ApiClientBase {
    public final Context context;
    public final LogSession logSession;
    public final ZoXHbqvKkZGrge6CfeEvcA9Ki api;
    public final ApiCallbackHandler apiOptions;
    public final ApiSettings settings;

    public ApiClientBase(Context context, LogSession logSession, ZoXHbqvKkZGrge6CfeEvcA9Ki api, ApiCallbackHandler apiOptions, ApiSettings settings) {
        if (context == null) {
            throw new NullPointerException("Null context is not permitted.");
        }
        if (api == null) {
            throw new NullPointerException("Api must not be null.");
        }
        if (settings == null) {
            throw new NullPointerException("Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        }
        this.context = context.getApplicationContext();
        this.logSession = logSession;
        this.api = api;
        this.apiOptions = apiOptions;
        this.settings = settings;
    }
}
