package app.launcher;

import kotlin.reflect.KClass;

import org.koin.ext.KClassExtKt;

/** Koin's name of a type in index keys. */
public final class TypeName {
    public static String nameOf(KClass<?> type) {
        return KClassExtKt.getFullName(type);
    }
}
