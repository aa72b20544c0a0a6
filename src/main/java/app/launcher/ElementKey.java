package app.launcher;

/** The key of a context entry as DispatcherBase looks entries up (kotlin's CoroutineContext.Key). */
public interface ElementKey extends TransformerKey {
}
