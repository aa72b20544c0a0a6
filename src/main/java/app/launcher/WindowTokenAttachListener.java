/*
 * Runs one of two actions when a view attaches, chosen by the mode each constructor sets. The
 * types of target and owner depend on that mode, so the casts in each branch rely on the matching
 * constructor. Mode 0 finds or creates the effects controller stored on the container's tag and
 * attaches it. This happens on every attach, because the listener is not removed. Mode 1 removes
 * itself after the first attach. It reads the activity's window token through a weak reference and
 * passes it to the callback only when both the activity and the token are present.
 */
package app.launcher;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;

/**
 * Attach listener with two modes: mode 0 completes the pending effects of the parent container,
 * mode 1 hands the activity's window token to a callback once the view is attached.
 */
public final class WindowTokenAttachListener implements View.OnAttachStateChangeListener {

    public final int mode;
    public final Object target;
    public final Object owner;

    public WindowTokenAttachListener(WindowTokenCallback callback, Activity activity) {
        mode = 1;
        target = callback;
        // A weak reference keeps this listener from holding the activity in memory.
        owner = new WeakReference<>(activity);
    }

    public WindowTokenAttachListener(EffectsHost activity, EffectsProvider effectsController) {
        mode = 0;
        this.owner = activity;
        target = effectsController;
    }

    private void onAttachSetup(View view) {}

    private void onDetachCleanup(View view) {}

    @Override public void onViewAttachedToWindow(final View v) {
        switch (mode) {
            case 0: {
                EffectsProvider effectsController = (EffectsProvider) target;
                // Called before the container is read from the provider's view.
                effectsController.ensureReady();

                // The effects controller lives on the parent of the provider's view, not on the
                // attached view.
                final ViewGroup container = (ViewGroup) effectsController.container.view.getParent();
                ((EffectsHost) owner).controller.prepareController();
                // The tag keeps one controller per container, so later attaches reuse it instead
                // of building another.
                Object tag = container.getTag(R.id.special_effects_controller_view_tag);
                EffectsController controller;
                if (tag instanceof EffectsController) {
                    controller = (EffectsController) tag;
                } else {
                    controller = new EffectsController(container);
                    container.setTag(R.id.special_effects_controller_view_tag, controller);
                }
                controller.attach();
                return;
            }
            default: {
                // Removed first, so the token is delivered at most once even if the view attaches
                // again.
                v.removeOnAttachStateChangeListener(this);
                Activity activity = (Activity) ((WeakReference<?>) owner).get();
                Window window;
                WindowManager.LayoutParams attributes;
                IBinder token;
                // The token falls back to null if the activity was collected or has no window or
                // attributes.
                if (activity != null && (window = activity.getWindow()) != null
                        && (attributes = window.getAttributes()) != null) {
                    token = attributes.token;
                } else {
                    token = null;
                }
                if (activity != null && token != null) {
                    ((WindowTokenCallback) target).onWindowToken(token, activity);
                }
                return;
            }
        }
    }

    /**
     * Detach needs no work in either mode.
     */
    @Override public void onViewDetachedFromWindow(View v) {
    }

}
