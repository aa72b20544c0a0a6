/*
 * Drives a view's property animator through a weak reference, so holding this object does not keep
 * the view alive. Each method looks the view up first and does nothing once it has been collected.
 * Settings go to the view's ViewPropertyAnimator obtained through animate().
 */
package app.launcher;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public final class ViewAnimatorHolder {
    public final WeakReference viewRef;

    public ViewAnimatorHolder(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setAnimationListener(ViewPropertyAnimatorListener action) {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        if (action != null) {

            // A non-null listener is wrapped in AnimationListenerAdapter together with the view. A
            // null listener removes any listener already set.
            view.animate().setListener(new AnimationListenerAdapter(action, view));
        } else {
            view.animate().setListener(null);
        }
    }

    public final void setDuration2(long j) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    public final void setAlpha(float alphaValue) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(alphaValue);
        }
    }

    public final void setTranslationY(float alphaValue) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(alphaValue);
        }
    }

}
