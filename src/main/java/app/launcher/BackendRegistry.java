/*
 * Lazily builds and caches one Backend per name. getBackend returns a cached entry if present;
 * otherwise it asks the factory provider created in the constructor for a CctBackendFactory,
 * builds a BackendContext from the config's context, both clocks and the name, and caches the
 * result.
 */
package app.launcher;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final BackendConfig config;
    public final HashMap factories;
    public final BackendFactoryProvider store;

    public BackendRegistry(Context context, BackendConfig backend) {
        BackendFactoryProvider factoryProvider = new BackendFactoryProvider(context, 10);
        HashMap hashMap = new HashMap();
        this.store = factoryProvider;
        this.config = backend;
        this.factories = hashMap;
    }

    public final synchronized Backend getBackend(String str) {
        CctBackendFactory factory;
        if (this.factories.containsKey(str)) {
            return (Backend) this.factories.get(str);
        }
        factory = this.store.getFactory(str);
        // An unknown name returns null and is not cached, so later calls ask the provider again.
        if(factory == null){
            return null;
        }
        BackendConfig backend = this.config;
        Backend backendR = factory.create(new BackendContext(backend.context, backend.wallClock, backend.monotonicClock, str));
        this.factories.put(str, backendR);
        return backendR;
    }
}
