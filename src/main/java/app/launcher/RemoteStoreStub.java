/*
 * Implements IRemoteStore on top of a StoreService. Each string or id read enqueues a
 * ReadValueTask with its own selector number and then blocks on a fresh BundleReceiver until a
 * reply arrives or a timeout passes. Write calls enqueue a task and return without waiting.
 * readInt, queryList and queryMap call the service directly on the caller's thread.
 */
package app.launcher;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Random;

// Forwards calls to the store service; reads wait a short time on its worker for the reply.
public final class RemoteStoreStub implements IRemoteStore {
    public final StoreService service;

    public RemoteStoreStub(StoreService service) {
        this.service = service;
    }

    @Override
    public String fetchName() {
        StoreService service = this.service;
        BundleReceiver receiver = new BundleReceiver();
        service.enqueue(new ReadValueTask(service, receiver, 4));
        // A new receiver per call keeps replies from crossing between reads. extract pulls the
        // value out of the reply Bundle as the requested type.
        return (String) BundleReceiver.extract(receiver.awaitResult(500L), String.class);
    }

    @Override
    public String fetchTag() {
        StoreService service = this.service;
        BundleReceiver receiver = new BundleReceiver();
        service.enqueue(new ReadValueTask(service, receiver, 2));
        return (String) BundleReceiver.extract(receiver.awaitResult(500L), String.class);
    }

    @Override
    public int readInt(String key) {
        // No queue and no timeout here: the service runs this on the calling thread.
        return service.readInt(key);
    }

    @Override
    public void removeKey(String key) {
        StoreService service = this.service;
        // removeKey and sendValue both use KeyTask and differ only in the final argument, 0 or 1.
        service.enqueue(new KeyTask(service, key, 0));
    }

    @Override
    public void sendValue(String key) {
        StoreService service = this.service;
        service.enqueue(new KeyTask(service, key, 1));
    }

    @Override
    public String fetchType() {
        StoreService service = this.service;
        BundleReceiver receiver = new BundleReceiver();
        service.enqueue(new ReadValueTask(service, receiver, 1));
        return (String) BundleReceiver.extract(receiver.awaitResult(500L), String.class);
    }

    @Override
    public long fetchLongId() {
        StoreService service = this.service;
        BundleReceiver receiver = new BundleReceiver();
        service.enqueue(new ReadValueTask(service, receiver, 3));
        Long value = (Long) BundleReceiver.extract(receiver.awaitResult(500L), Long.class);
        long id;
        if (value == null) {
            // No reply in time: make up a local id instead.
            long nanoTime = System.nanoTime();
            long seed = nanoTime ^ System.currentTimeMillis();
            // The seed mixes nanoTime with wall-clock time. The pre-incremented eventCounter is
            // then added, so if the counter was 4 it becomes 5 and 5 is added, making each
            // fallback on this service differ.
            id = new Random(seed).nextLong() + ++service.eventCounter;
        } else {
            id = value;
        }
        return id;
    }

    @Override
    public String fetchTitle() {
        StoreService service = this.service;
        BundleReceiver receiver = new BundleReceiver();
        service.enqueue(new ReadValueTask(service, receiver, 0));
        // fetchTitle waits only 50 ms, a tenth of the other reads, so it returns null sooner when
        // the worker is slow.
        return (String) BundleReceiver.extract(receiver.awaitResult(50L), String.class);
    }

    @Override
    public void sendBundle(String event, String param, Bundle bundle) {
        StoreService service = this.service;
        // Only sendBundle passes a boolean, true, to its task. Like postBundle and storeBundle, it
        // does not wait for the result.
        service.enqueue(new SendBundleTask(service, event, param, bundle, true, 2));
    }

    @Override
    public List<Bundle> queryList(String key, String param) {
        return service.queryList(key, param);
    }

    @Override
    public Map<String, Object> queryMap(String param0, String param1, boolean requireExtras) {
        return service.queryMap(param0, param1, requireExtras);
    }

    @Override
    public void postBundle(String event, String key, Bundle bundle) {
        StoreService service = this.service;
        service.enqueue(new PostBundleTask(service, event, key, bundle, 1));
    }

    @Override
    public void storeBundle(Bundle bundle) {
        StoreService service = this.service;
        service.enqueue(new StoreBundleTask(service, bundle, 0));
    }
}
