package app.launcher;

public interface ClassResolver {
    boolean isSupported(Class cls);

    Resolver getResolver(Class cls);
}
