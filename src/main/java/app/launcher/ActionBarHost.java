/*
 * Abstract contract for an action bar, where subclasses supply the title text, custom view,
 * navigation and menu handling. The two public fields carry visibility and a tag that this class
 * never reads or updates itself.
 */
package app.launcher;

import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public abstract class ActionBarHost {
    /**
     * Plain mutable flag that no code here changes, so whoever shows or dismisses the bar must
     * keep it in step.
     */
    public boolean visible;
    public Object tag;

    /**
     * Takes a string resource id, whereas setTitle takes the text directly and accepts null.
     */
    public abstract void setTitleRes(@StringRes int resId);
    public abstract void setTitle(@Nullable CharSequence title);
    public abstract CharSequence getTitle();
    public abstract void setSubtitle(@Nullable CharSequence subtitle);
    public abstract CharSequence getSubtitle();
    public abstract View getCustomView();
    public abstract void setCustomView(@Nullable View view);
    public abstract void setNavigationIconRes(@DrawableRes int resId);
    public abstract void setHomeEnabled(boolean enabled);
    public abstract MenuHolder getMenuHolder();
    public abstract MenuInflater getMenuInflater();
    public abstract boolean isOverflowShowing();
    public abstract void invalidateMenu();
    public abstract void dismiss();
}
