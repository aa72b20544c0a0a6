/*
 * Singleton encoder that writes a MetricsRecord's LongPair under one field named storageMetrics.
 */
package app.launcher;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements LauncherMarker {
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR;
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    static {
        // The descriptor's property map holds one entry, keyed by FieldTag with a Factory built
        // from 1, and the map is stored as an unmodifiable copy.
        HashMap hashMap = CommonHelpers.singletonMap(FieldTag.class, new Factory(1));
        STORAGE_METRICS_DESCRIPTOR = new FieldDescriptor("storageMetrics", CommonHelpers.unmodifiableCopy(hashMap));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LongPair longPair = ((MetricsRecord) obj).pair;
        ((ValueWriter) obj2).writeObject(STORAGE_METRICS_DESCRIPTOR, longPair);
    }
}
