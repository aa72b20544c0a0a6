/*
 * Contract for a popup list: adapter, selection, title and icon accessors, size setters, showing
 * state and dismissal.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
    void setAdapter(ListAdapter adapter);

    void setSelection(int position);

    void dismiss();

    void setWidth(int width);

    boolean isShowing();

    int getSelectedPosition();

    void setIcon(Drawable icon);

    CharSequence getTitle();

    int getCount();

    /**
     * Sets both dimensions in one call, next to the separate width and height setters.
     */
    void setSize(int width, int height);

    void setHeight(int height);

    void setTitle(CharSequence title);

    Drawable getIcon();
}
