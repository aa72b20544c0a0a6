/*
 * Singleton context element that serves as its own key: folding passes the accumulator and this
 * element to the operation once, and removing a key matching itself leaves null.
 */
package app.launcher;

public final class IdentityContextElement implements ContextElement, ContextKey {
    public static final IdentityContextElement INSTANCE = new IdentityContextElement();

    @Override // app.launcher.Transformer
    public final Object foldElement(Object obj, ScopedAction operation) {
        // With only one element, the fold is a single call whose result is returned directly.
        return operation.invoke(obj, this);
    }

    @Override // app.launcher.ContextElement
    public final ContextKey getKey() {
        return this;
    }

    @Override // app.launcher.ContextElement
    public final ContextElement minusKey(ContextKey contextKey) {
        // A non-matching key leaves this element unchanged.
        if (!Objects2.matchesKey(this, contextKey)) {
            return this;
        }
        return null;
    }

    @Override // app.launcher.Transformer
    public final Transformer plusContext(Transformer context) {
        return ToolbarController.wrapContext(this, context);
    }

    @Override // app.launcher.Transformer
    public final Transformer plusKey(ContextKey key) {
        return IntentLauncher.wrapKey(this, key);
    }
}
