package app.launcher;

/** One entry of a Transformer chain (a coroutine-context element), found by its key. */
public interface TransformerElement extends Transformer {
    TransformerKey getKey();
}
