package app.launcher;

/** The key of a Transformer entry (a coroutine-context key): toState and map look entries up by it. */
public interface TransformerKey {
}
