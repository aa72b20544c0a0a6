/*
 * Supplies the outline for a RoundedImageView, using the view's clip path when the platform
 * accepts it.
 */
package app.launcher;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import dralalio.launcher.ui.RoundedImageView;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final RoundedImageView view;

    public RoundedOutlineProvider(RoundedImageView view) {
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        RoundedImageView iv = this.view;
        try {
            outline.setConvexPath(iv.clipPath);
        } catch (IllegalArgumentException e) {
            if (RoundedImageView.isRounded(iv)) {
                outline.setRoundRect(iv.left,
                        iv.getPaddingTop(),
                        iv.width + iv.left,
                        iv.getPaddingTop() + iv.height,
                        iv.cornerRadius);
            } else {
                outline.setEmpty();
            }
        }
    }
}
