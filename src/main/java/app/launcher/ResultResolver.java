package app.launcher;

public interface ResultResolver {
    Object resolve(Callback8 callback, ResolveContext resolveContext);
}
