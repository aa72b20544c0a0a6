/*
 * Wraps a Java Class so that two wrappers are equal, and hash alike, exactly when they hold the
 * same Class object.
 */
package app.launcher;

/** A reference to a Java class, as Kotlin's class references are. */
public final class ClassReflector implements ReflectedClass, ScopeMarker {
    public final Class jClass;

    public ClassReflector(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassReflector && ((ClassReflector) other).jClass == jClass;
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        // The text always ends with a note that Kotlin reflection is not available.
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
