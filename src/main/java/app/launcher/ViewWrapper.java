/*
 * Passes its listener, view and label flag unchanged to DismissibleViewHolder.
 */
package app.launcher;

import android.view.View;

public final class ViewWrapper extends DismissibleViewHolder {
    public ViewWrapper(ItemClickListener listener, View view, boolean show_labels) {
        super(listener, view, show_labels);
    }
}
