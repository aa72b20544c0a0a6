package app.launcher;

import android.util.Base64;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The background work of the heartbeat controller in owner: kind 0 the heartbeats header (the stored days
 * by user agent, as gzipped JSON in URL-safe Base64; "" when there are none), kind 1 records today's
 * heartbeat of the app's user agent.
 */
public final class SyncTask implements Callable<Object> {
    public final ItemRepository2 owner;
    public final int kind;

    public SyncTask(ItemRepository2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        RateLimiterState state = (RateLimiterState) this.owner.helper.get();
        if (this.kind == 1) {
            state.storeHeartBeat(System.currentTimeMillis(), ((UserAgentPublisher) this.owner.callback.get()).getUserAgent());
            return null;
        }
        Map<String, Set<String>> heartBeats = state.takeHeartBeats();
        if (heartBeats.isEmpty()) {
            return "";
        }
        JSONArray array = new JSONArray();
        for (Map.Entry<String, Set<String>> entry : heartBeats.entrySet()) {
            JSONObject item = new JSONObject();
            item.put("agent", entry.getKey());
            item.put("dates", new JSONArray(entry.getValue()));
            array.put(item);
        }
        JSONObject header = new JSONObject();
        header.put("heartbeats", array);
        header.put("version", "2");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(header.toString().getBytes("UTF-8"));
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }
}
