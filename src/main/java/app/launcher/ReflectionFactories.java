/*
 * Builds a one-element array holding a ClassReflector for this class once at class load, touching
 * ProviderKeys.INSTANCE first.
 */
package app.launcher;

public final class ReflectionFactories {
    public static final ReflectedClass[] factories;

    static {
        ClassReflector classReflector = new ClassReflector(ReflectionFactories.class);
        ProviderKeys.INSTANCE.getClass();
        factories = new ReflectedClass[]{classReflector};
    }
}
