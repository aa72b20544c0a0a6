package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A full-screen dialog drawn inside the activity's root view: it adds its own container there,
 * inflates its layout into it, and removes the container again on dismiss().
 */
public abstract class BaseDialog implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseActivity activity;
    public final Context context;
    public final Object state;
    public final Dock dock;
    public final LayoutInflater inflater;
    public final ViewGroup container;
    /** The dialog's scope: its coroutines run on the main thread until the dialog is dismissed. */
    public final CoroutineScope emptyAction = CoroutineScopeKt.MainScope();

    public BaseDialog(BaseActivity activity, Object state, Dock dock) {
        this.activity = activity;
        this.context = activity;
        this.state = state;
        this.dock = dock;
        this.inflater = activity.getLayoutInflater();
        FrameLayout container = new FrameLayout(activity);
        this.container = container;
        activity.getRootView().addView(container,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public abstract int getLayoutResId();

    public final ViewGroup createRootView() {
        ViewGroup rootView = (ViewGroup) this.inflater.inflate(getLayoutResId(), this.container, false);
        this.container.addView(rootView);
        return rootView;
    }

    // Called once, after the container's first layout.
    @Override
    public void onGlobalLayout() {
        this.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    // The container stays while the dialog animates out; the last animation calls removeContainer().
    public void dismiss() {
        this.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        CoroutineScopeKt.cancel(this.emptyAction, null);
    }

    public final void removeContainer() {
        ViewGroup parent = (ViewGroup) this.container.getParent();
        if (parent != null) {
            parent.removeView(this.container);
        }
    }
}
