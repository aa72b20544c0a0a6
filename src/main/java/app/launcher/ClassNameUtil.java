/*
 * Passes a Kotlin class reference to TypeName.nameOf and returns its result unchanged.
 */
package app.launcher;

import kotlin.reflect.KClass;

public final class ClassNameUtil {
    public static String nameOf(KClass<?> type) {
        return TypeName.nameOf(type);
    }
}
