package app.launcher;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The header of one app's shortcuts in the shortcut preview (ShortcutPreviewLoader): the app's name and how many
 * shortcuts it has; clicking it opens or closes the app (ResultDispatchLambda kind 17).
 */
public final class IconChangeEvent extends ItemModelBase {
    public final IconKey holderType;
    public final List shortcuts;
    public final ResultDispatchLambda callback;
    public final Context context;

    public IconChangeEvent(Context context, ResultDispatchLambda callback, List shortcuts, IconTarget target) {
        super(target, null);
        this.context = context;
        this.callback = callback;
        this.shortcuts = shortcuts;
        this.holderType = target.userKey;
    }

    @Override
    public final void bind(DismissibleViewHolder event) {
        bindText(event, String.valueOf(this.shortcuts.size()));
    }

    @Override
    public final void onClick(IconPack pack, DismissibleViewHolder holder, View view) {
        if (this.callback != null) {
            this.callback.invoke(this);
        }
    }
}
