package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapOf(vararg pairs): an insertion-ordered map sized for the pairs. */
public final class MapCapacityHelper {

    private MapCapacityHelper() {
    }

    public static Map mapOf(DateRangePair... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (DateRangePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The initial capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
