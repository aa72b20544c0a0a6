/*
 * Looks up two classes by name once, when this class loads, and caches the outcome in static
 * finals, so useLibcoreMemory does no lookups of its own.
 */
package app.launcher;

public abstract class PlatformDetector {
    public static final Class memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class memory = null;
        Class robolectric = null;
        try {
            // Catching any Throwable, not only ClassNotFoundException, leaves the cached class
            // null on any failure.
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
            // class not available on this platform
        }
        memoryClass = memory;
        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused2) {
            // not running under Robolectric
        }
        robolectricPresent = robolectric != null;
    }

    public static boolean useLibcoreMemory() {
        // True only when the libcore class was found and the Robolectric class was not.
        return memoryClass != null && !robolectricPresent;
    }
}
