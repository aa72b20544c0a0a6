package dralalio.launcher.theming.wallpapers;

import common.ByteArrays;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import common.HeaderTable;
import common.HeaderTableBuilder;
import common.HttpCalls;
import common.HttpClient;
import app.launcher.HttpRequest;
import app.launcher.LazyValue;
import app.launcher.Maps;
import app.launcher.RequestBuilder;
import common.ResponseParser;
import app.launcher.ResultKt;
import app.launcher.ScopedAction;
import app.launcher.SuspendLambda;
import kotlin.Unit;
import common.WebUrl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WallpaperManifestFetcher extends SuspendLambda implements ScopedAction {
    public final WallpaperCollectionActivity activity;

    public WallpaperManifestFetcher(WallpaperCollectionActivity activity, Continuation completion) {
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
        ResultKt.throwOnFailure(result);

        RequestBuilder builder = new RequestBuilder();
        builder.scheme("https");
        builder.host("wallpapers.example");
        builder.path("manifest.json");
        WebUrl url = builder.build();

        Map headers = new LinkedHashMap();
        HeaderTable headerTable = new HeaderTableBuilder(1).build();
        byte[] body = ByteArrays.EMPTY;
        Map headers2 = headers.isEmpty() ? Maps.EMPTY_MAP : Collections.unmodifiableMap(new LinkedHashMap(headers));
        HttpRequest httpRequest = new HttpRequest(url, "GET", headerTable, null, headers2);

        // Downloads the manifest and parses it into a WallpaperCollectionManifest
        return HttpCalls.execute((HttpClient) ((LazyValue) activity.backgroundLazy).getValue(), httpRequest, new ResponseParser(18, WallpaperCollectionManifest.Companion.serializer()));
    }

    @Override
    public final Object invoke(Object receiver, Object completion)
    {
        CoroutineScope scope = (CoroutineScope) receiver;
        return ((WallpaperManifestFetcher)create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
