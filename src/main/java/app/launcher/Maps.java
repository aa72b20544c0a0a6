package app.launcher;

import java.util.Collections;
import java.util.Map;

/** The empty, read-only map (Kotlin's EmptyMap) under the files' names. */
@SuppressWarnings("rawtypes")
public final class Maps {
    public static final Map EMPTY_MAP = Collections.emptyMap();
    public static final Map DEFAULT = EMPTY_MAP;
    public static final Map EVENT_PROJECTION = EMPTY_MAP;

    private Maps() {
    }
}
