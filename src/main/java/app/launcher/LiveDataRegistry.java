/*
 * Keeps one MutableLiveData per key, created on the first get, and a separate cache of the last
 * value put under each key. refresh posts each cached value again to every live data, so a key
 * with no cached value receives null.
 */
package app.launcher;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

/** Live values by key with a cache of the last loaded ones: refresh posts them again, invalidateCache drops them. */
public final class LiveDataRegistry {
    public final HashMap<Object, MutableLiveData<Object>> entries = new HashMap<>();
    public final HashMap<Object, Object> cache = new HashMap<>();

    public MutableLiveData<Object> get(Object key) {
        MutableLiveData<Object> data = entries.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            entries.put(key, data);
        }
        return data;
    }

    public void put(Object key, Object value) {
        cache.put(key, value);
        get(key).postValue(value);
    }

    public void refresh() {
        for (Object key : entries.keySet()) {
            entries.get(key).postValue(cache.get(key));
        }
    }

    public void invalidateCache() {
        cache.clear();
    }

    /**
     * Clearing the cache before refresh makes every registered live data receive null.
     */
    public void clear() {
        cache.clear();
        refresh();
    }
}
