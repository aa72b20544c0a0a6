/*
 * Defines a coroutine block that downloads the wallpaper manifest with a GET request to
 * wallpapers/manifest.json under the base URL. The response is parsed into a
 * WallpaperCollectionManifest using that class's serializer. invoke creates a fresh instance bound
 * to the same activity and runs its body once.
 */
package dralalio.launcher.theming.wallpapers;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import common.HttpCalls;
import app.launcher.HttpClient;
import app.launcher.HttpRequest;
import app.launcher.Maps;
import app.launcher.RequestBuilder;
import app.launcher.ResponseParser;
import app.launcher.ResultKt;
import app.launcher.ScopedAction;
import app.launcher.SuspendLambda;
import kotlin.Unit;
import okhttp3.Headers;
import okhttp3.HttpUrl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WallpaperManifestFetcher extends SuspendLambda implements ScopedAction {
    public final WallpaperCollectionActivity activity;

    public WallpaperManifestFetcher(WallpaperCollectionActivity activity, Continuation completion) {
        // Arity 2 matches invoke, which takes the coroutine scope and the continuation.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completed, Object value) {
        return new WallpaperManifestFetcher(activity, completed);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // The incoming result is checked before any request is built.
        ResultKt.throwOnFailure(result);

        // The manifest lies on the API server, beside the wallpapers (see WallpaperItem.imageUrl)
        RequestBuilder builder = new RequestBuilder();
        builder.baseUrl(true);
        builder.path("wallpapers");
        builder.path("manifest.json");
        HttpUrl url = builder.build();

        Map headers = new LinkedHashMap();
        Headers headerTable = new Headers.Builder().build();
        // The header map is created empty and never filled, so the EMPTY_MAP branch is the one
        // taken and the request carries no extra headers.
        Map headers2 = headers.isEmpty() ? Maps.EMPTY_MAP : Collections.unmodifiableMap(new LinkedHashMap(headers));
        HttpRequest httpRequest = new HttpRequest(url, "GET", headerTable, null, headers2);

        // Downloads the manifest and parses it into a WallpaperCollectionManifest
        return HttpCalls.execute((HttpClient) activity.getBackgroundLazy(), httpRequest, new ResponseParser(18, WallpaperCollectionManifest.Companion.serializer()));
    }

    @Override
    public final Object invoke(Object receiver, Object completion)
    {
        CoroutineScope scope = (CoroutineScope) receiver;
        // A new instance is made for each call, so no state from an earlier run is reused; the
        // scope is passed to create but not stored.
        return ((WallpaperManifestFetcher)create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
