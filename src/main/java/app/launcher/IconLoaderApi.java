package app.launcher;

/** A type the container binds a component under; users cast to the implementation they need. */
public interface IconLoaderApi {
}
