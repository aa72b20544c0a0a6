package app.launcher;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

/**
 * A list of image cards ({@link ImageLoader2}): its holders size their image by the icon size setting and
 * load the images in the adapter's scope.
 */
public abstract class CardAdapter extends ClassListHolder {
    public final IconSizeManager sizeManager;
    public final CoroutineScope scope;

    public CardAdapter(Class itemClass, IconSizeManager sizeManager, CoroutineScope scope) {
        super(itemClass);
        this.sizeManager = sizeManager;
        this.scope = scope;
    }

    public final void setClickListener(RecyclerViewHolder holder, View view, ScopedAction action) {
        setItemClickListener(holder, view, action);
    }
}
