/*
 * Performs one of three actions on a view, chosen by variant, and each uses the single integer
 * resourceId. The actions are haptic feedback, a static drawable in the large image view, or an
 * animated vector drawable in the clock tutorial image view.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import dralalio.launcher.R;
import kotlin.Unit;

public final class ViewActionImpl implements ScopedAction {
    public final int variant;
    public final int resourceId;

    public ViewActionImpl(int resourceId, int variant) {
        this.variant = variant;
        this.resourceId = resourceId;
    }

    @Override // app.launcher.ScopedAction
    public final Object invoke(Object scopeArg, Object viewArg) {
        switch (this.variant) {
            case 0:
                ThemeState sheetView = (ThemeState) scopeArg;
                ((View) viewArg).performHapticFeedback(this.resourceId);
                return Unit.INSTANCE;
            case 1:
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) scopeArg;
                View view = (View) viewArg;
                ((ImageView) view.findViewById(R.id.large_image_view)).setImageDrawable(DrawableLoader2.load(view.getContext(), this.resourceId));
                return Unit.INSTANCE;
            default:
                CoroutineScope2 coroutineScope22 = (CoroutineScope2) scopeArg;
                View view2 = (View) viewArg;
                ImageView imageView = (ImageView) view2.findViewById(R.id.widget_replace_clock_tutorial_image_view);
                // create returns null when the drawable can't be built; the image view is then
                // cleared and no callback or start is scheduled.
                AnimatedVectorDrawableCompat create = AnimatedVectorDrawableCompat.create(view2.getContext(), this.resourceId);
                imageView.setImageDrawable(create);
                if (create != null) {
                    // The callback is registered before DelayedStart is posted, and a posted
                    // runnable runs only after the current message on the view's thread.
                    create.registerAnimationCallback(new DrawableCallback(imageView, create));
                    imageView.post(new DelayedStart(create, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
