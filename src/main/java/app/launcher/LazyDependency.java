package app.launcher;

/** A dependency made when it is first asked for (in the manner of dagger.Lazy). */
public interface LazyDependency {
    Object get();
}
