package app.launcher;

import android.view.View;

/**
 * A shortcut of the open app in the shortcut preview (ShortcutPreviewScreen): its label; a tap hands the shortcut to
 * the callback (ResultDispatchLambda kind 16), which creates it.
 */
public final class ShortcutPreviewItem extends ItemModelBase {
    public final ResultDispatchLambda callback;

    public ShortcutPreviewItem(IconTarget target, ResultDispatchLambda callback, BindingRef bindingRef) {
        super(target, bindingRef);
        this.callback = callback;
    }

    @Override
    public final void bind(DismissibleViewHolder event) {
        bindText(event, null);
    }

    @Override
    public final void onClick(IconPack pack, DismissibleViewHolder holder, View view) {
        this.callback.invoke(new ShortcutRequest(this.target, this.target.userKey));
    }
}
