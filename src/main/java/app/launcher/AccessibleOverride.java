/*
 * Holds one shared strategy, fixed when the class loads, that callers use to make reflected
 * members accessible; Java 8 and earlier get the legacy implementation.
 */
package app.launcher;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleOverride {
    public abstract void setAccessible(AccessibleObject ao);

    public static final AccessibleOverride INSTANCE;
    static {
        // Picks the implementation by the major Java version.
        if (RuntimeVersion.majorVersion < 9) {
            INSTANCE = new LegacyOverride();
        } else {
            INSTANCE = new ModernOverride();
        }
    }
}
