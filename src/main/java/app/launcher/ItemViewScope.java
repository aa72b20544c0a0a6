package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** What a dialog's content view is bound in: the scope of the dialog page that shows it. */
public final class ItemViewScope {
    public final CoroutineScope coroutineScope;

    public ItemViewScope(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
