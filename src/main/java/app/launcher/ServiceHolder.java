package app.launcher;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collections;
import java.util.List;

public final class ServiceHolder {
    public final String name;
    public final Linker storeFactory;
    public final Callback8 directoryProvider;
    public final CoroutineScope executor;
    public volatile AcknowledgeRequest instance;
    public final Object lock;

    public ServiceHolder(String name, Linker storeFactory, Callback8 directoryProvider, CoroutineScope executor) {
        this.name = name;
        this.storeFactory = storeFactory;
        this.directoryProvider = directoryProvider;
        this.executor = executor;
        lock = new Object();
    }

    public final AcknowledgeRequest getInstance(Object t) {
        AcknowledgeRequest result;
        Context context = (Context) t;
        AcknowledgeRequest cached = instance;
        if (cached == null) {
            synchronized (lock) {
                cached = instance;
                if (cached == null) {
                    Context appContext = context.getApplicationContext();
                    Policy policy = storeFactory;
                    List migrations = (List) directoryProvider.invoke(appContext);
                    CoroutineScope scope = executor;
                    final ServiceHolder self = this;
                    Dispatcher builder = new Dispatcher(
                            new RetryLoader(3, new ConfigFactory(appContext, 4, self)),
                            Collections.singletonList(new Migration(migrations, null)),
                            policy == null ? new ApiKeyBuilder(24) : policy,
                            scope
                    );
                    result = new AcknowledgeRequest(24, builder);
                    instance = result;
                } else {
                    result = cached;
                }
            }
        } else {
            result = cached;
        }
        return result;
    }
}
