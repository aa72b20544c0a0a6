package app.launcher;

import java.util.HashMap;

/** The measurement records of the apps (UpdateCallback kinds 13 and 14): an id per app id, read back by app id. */
public final class CacheRepository {
    public final Store dataStore = new Store();

    public static final class Store {
        /** The records as a config store: lookup(appId) answers the app's id. */
        public final ConfigStore INSTANCE_PROJECTION = new Records();
        private HashMap<String, Long> ids;
        private long nextId = 1;

        /** Opens the records before a read or write. */
        public synchronized void prepare() {
            if (ids == null) {
                ids = new HashMap<>();
            }
        }

        /** The id of appId, given to it now if it had none. */
        public synchronized Long insert(String appId) {
            Long id = ids.get(appId);
            if (id == null) {
                id = nextId++;
                ids.put(appId, id);
            }
            return id;
        }

        private final class Records implements ConfigStore {
            @Override
            public Object lookup(String appId) {
                synchronized (Store.this) {
                    return ids == null ? null : ids.get(appId);
                }
            }
        }
    }
}
