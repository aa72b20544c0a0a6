package app.launcher;

/**
 * A key derived from a base key (kotlin's AbstractCoroutineContextKey): an element of a subtype is
 * found under it as well as under the base key.
 */
public class DerivedKey implements ElementKey {
    public final ElementKey baseKey;

    public DerivedKey(ElementKey baseKey) {
        this.baseKey = baseKey instanceof DerivedKey ? ((DerivedKey) baseKey).baseKey : baseKey;
    }

    /** Whether the key is this key or its base key. */
    public final boolean isSubKey(ElementKey key) {
        return key == this || key == this.baseKey;
    }
}
