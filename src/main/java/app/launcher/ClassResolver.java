package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public interface ClassResolver {
    boolean isSupported(Class cls);

    Resolver getResolver(Class cls);

    /** The Kotlin class of a Java class (primitive types give Int, Long, ...). */
    static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
