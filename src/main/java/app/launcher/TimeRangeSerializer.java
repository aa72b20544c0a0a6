/*
 * Encodes a TimeRange by writing its startMs and then its endMs as longs to a ValueWriter. The
 * shared INSTANCE and both field descriptors are built once, during class initialization.
 */
package app.launcher;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeSerializer implements LauncherMarker {

    public static final TimeRangeSerializer INSTANCE = new TimeRangeSerializer();

    public static final FieldDescriptor START_MS_DESCRIPTOR;
    public static final FieldDescriptor END_MS_DESCRIPTOR;

    static {

        // Each descriptor carries a single FieldTag-keyed entry, Factory(1) for startMs and
        // Factory(2) for endMs, held in an unmodifiable copy of the map.
        HashMap hashMap1 = CommonHelpers.singletonMap(FieldTag.class, new Factory(1));
        START_MS_DESCRIPTOR = new FieldDescriptor("startMs", CommonHelpers.unmodifiableCopy(hashMap1));

        HashMap hashMap2 = CommonHelpers.singletonMap(FieldTag.class, new Factory(2));
        END_MS_DESCRIPTOR = new FieldDescriptor("endMs", CommonHelpers.unmodifiableCopy(hashMap2));
    }

    @Override // app.launcher.LauncherMarker
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if the caller passes anything other than a TimeRange
        // and a ValueWriter.
        TimeRange timeRange = (TimeRange) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;

        long j = timeRange.startMs;
        valueWriter.writeLong(START_MS_DESCRIPTOR, j);

        long j2 = timeRange.endMs;
        valueWriter.writeLong(END_MS_DESCRIPTOR, j2);
    }
}
