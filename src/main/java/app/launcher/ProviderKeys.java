/*
 * Turns Java classes into the KClass keys that Koin looks components up by; every lookup method
 * goes through keyOf, and the INSTANCE and context fields refer to one shared object.
 */
package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's class references: the Koin key of a Java class is its KClass. */
public final class ProviderKeys {
    public static final ProviderKeys INSTANCE = new ProviderKeys();
    public static final ProviderKeys context = INSTANCE;

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> keyOf(Class<T> type) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(type);
    }

    /**
     * of, keyFor, forClass and context are aliases of keyOf, each giving the same key for a class.
     */
    public static <T> KClass<T> of(Class<T> type) {
        return keyOf(type);
    }

    public static <T> KClass<T> keyFor(Class<T> type) {
        return keyOf(type);
    }

    public static <T> KClass<T> forClass(Class<T> type) {
        return keyOf(type);
    }

    public static <T> KClass<T> context(Class<T> type) {
        return keyOf(type);
    }
}
