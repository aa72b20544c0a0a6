package app.launcher;

/** The dispatching entry of a context chain (kotlin's ContinuationInterceptor), as DispatcherBase is one. */
public interface DispatchInterceptor extends Blender, ContextElement {
}
