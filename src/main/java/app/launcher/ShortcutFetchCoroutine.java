/*
 * Suspend lambda that picks the shortcut icon provider: the current icon pack when it is a
 * ShortcutIconProvider, else the default captured at construction. It takes a scope and a
 * continuation. Because invokeSuspend returns a value directly without suspending, each run
 * finishes in one step.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ShortcutFetchCoroutine extends SuspendLambda implements ScopedAction {
    public final StickerIconLoader this$0;
    public final ShortcutIconProvider $defaultProvider;

    public ShortcutFetchCoroutine(StickerIconLoader iconLoader, ShortcutIconProvider shortcutIconProvider, Continuation continuation) {
        super(2, continuation);
        this.this$0 = iconLoader;
        this.$defaultProvider = shortcutIconProvider;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each run gets a fresh copy carrying the same loader and default provider.
        return new ShortcutFetchCoroutine(this.this$0, this.$defaultProvider, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ShortcutFetchCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed prior result is rethrown here.
        ResultKt.throwOnFailure(result);
        // packLoader must be an IconPackRepository at runtime or this cast fails.
        FallbackIconProvider currentIconPack = ((IconPackRepository) this.this$0.packLoader).getCurrentIconPack();
        ShortcutIconProvider shortcutIconProvider = currentIconPack instanceof ShortcutIconProvider ? (ShortcutIconProvider) currentIconPack : null;
        return shortcutIconProvider == null ? this.$defaultProvider : shortcutIconProvider;
    }
}
