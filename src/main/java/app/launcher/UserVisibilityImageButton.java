/*
 * An image button that remembers the last visibility set as a user choice, apart from changes made
 * by code.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class UserVisibilityImageButton extends ImageButton {
    public int userSetVisibility;

    public UserVisibilityImageButton(
            final Context context,
            final AttributeSet attrs,
            final int defStyle
    ) {
        super(context, attrs, defStyle);
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    @Override
    public void setVisibility(final int visibility) {
        // Public calls to setVisibility count as user-set; code can pass false to
        // setVisibilityInternal, so getUserSetVisibility still returns the earlier choice.
        setVisibilityInternal(visibility, true);
    }

    // Only visibility changes flagged as user-set are remembered.
    public final void setVisibilityInternal(
            final int visibility,
            final boolean isUserSetVisibility
    ) {
        super.setVisibility(visibility);
        if (isUserSetVisibility) userSetVisibility = visibility;
    }
}
