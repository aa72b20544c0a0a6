package app.launcher;

/** A context entry that is found under the key it is made with (kotlin's AbstractCoroutineContextElement). */
public abstract class ContextElementBase implements ContextElement {
    public final ElementKey key;

    public ContextElementBase(ElementKey key) {
        this.key = key;
    }

    @Override
    public ElementKey getKey() {
        return this.key;
    }
}
