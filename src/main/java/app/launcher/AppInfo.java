package app.launcher;

import kotlin.reflect.KClass;

/**
 * An installed app as the usage breaker's notification names it (its label), and, folded in beside
 * it, the key helper that looks a type up in the container.
 */
public final class AppInfo {
    public final String packageName;
    /** The app's label; null when it has none. */
    public final String label;

    public AppInfo(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    /** The container's key for a type (as {@link ProviderKeys#keyOf}). */
    public static <T> KClass<T> alias(Class<T> type) {
        return ProviderKeys.keyOf(type);
    }
}
