/*
 * Makes an activity full-screen by writing system UI flags onto the window's decor view and
 * reacting to the system's visibility reports. applySystemUi writes the flags. onCreate forces the
 * first write and registers the activity as the decor view's listener. onSystemUiVisibilityChange
 * then updates barsVisible, starts or cancels the delayed hide job, slides the top bar and
 * forwards each report to visibilityListeners. Window focus hides the bars again, and losing focus
 * cancels any pending hide.
 */
package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.launcher.ActionJobQueue;
import app.launcher.ActivityType;
import app.launcher.BaseActivity;
import app.launcher.ColorResolver;
import app.launcher.CoroutineLauncher;
import app.launcher.DelayedPanelHideTask;
import app.launcher.ImmersiveActivityCompanion;
import app.launcher.InterpolatorHolder;
import app.launcher.LazyValue;
import app.launcher.ObserverList;
import app.launcher.PermissionChecker;
import app.launcher.ScreenController;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

import org.koin.java.KoinJavaComponent;

public abstract class ImmersiveActivity extends BaseActivity implements View.OnSystemUiVisibilityChangeListener {
    /**
     * When true, gaining focus hides the bars and a report of visible bars schedules a delayed
     * hide; when false, any report of hidden bars is answered by showing them again.
     */
    public boolean immersiveEnabled = true;
    /**
     * Set only from the system's visibility callback, so it lags behind the flags applySystemUi
     * writes until the system reports them back.
     */
    public boolean barsVisible;
    public boolean suppressTopAnimation;
    public View topBar;
    /**
     * The pending delayed-hide coroutine; it is replaced on each visible-bars report and cancelled
     * when the bars hide or focus is lost.
     */
    public Job hideJob;
    public final ObserverList visibilityListeners = new ObserverList();
    public final Object permissionLazy = new LazyValue(KoinJavaComponent.inject(PermissionChecker.class));
    public final LazyValue jobQueueLazy = new LazyValue(KoinJavaComponent.inject(ActionJobQueue.class));
    public final LazyValue navigatorLazy = new LazyValue(KoinJavaComponent.inject(ScreenController.class));

    public static final ImmersiveActivityCompanion Companion = new ImmersiveActivityCompanion();

    /**
     * Bits ORed into the decor flags on every applySystemUi call; by default the base activity's
     * systemUiVisibilityFlags, so a subclass can override this to add its own.
     */
    public int systemUiExtraFlags() {
        return systemUiVisibilityFlags();
    }

    // The screen's page, for the screens that name one
    public ActivityType getPageType() {
        return null;
    }

    /** The page as the dialog navigator names its screens (UsageRepository.updateState). */
    @Override
    public app.Destination currentDestination() {
        return app.launcher.UsageRepositoryKt.destinationOf(getPageType());
    }

    /** The home list's screens: which page shows and the way to the others. */
    public final ScreenController navigator() {
        return (ScreenController) navigatorLazy.getValue();
    }

    public final ActionJobQueue getJobQueue() {
        return (ActionJobQueue) jobQueueLazy.getValue();
    }

    public final void applySystemUi(boolean hideBars, boolean force) {
        // Acts only when the request differs from the reported state: hide while barsVisible is
        // true, or show while it is false. Example: at onCreate barsVisible is still false, so a
        // hide request would be skipped without force.
        if (this.barsVisible == hideBars || force) {
            View decorView = this.getWindow().getDecorView();
            // Keeps the current flags and always adds 0xd00 and the extra flags, then sets bit 4
            // to hide the bars or clears it with the mask -5 (every bit except 4) to show them.
            int value = decorView.getSystemUiVisibility() | 0xd00 | this.systemUiExtraFlags();
            int flags;
            if (hideBars) {
                flags = value | 4;
            } else {
                flags = value & -5;
            }

            decorView.setSystemUiVisibility(flags);
        }
    }

    // Bit 0 of the mask selects the default value (true) for hideBars
    public static void updateSystemUiWithDefaults$default(ImmersiveActivity container, boolean hideBars, int flags) {
        if ((flags & 1) != 0) {
            hideBars = true;
        }

        container.applySystemUi(hideBars, false);
    }

    public final void updateSystemUiWithDefaults() {
        updateSystemUiWithDefaults$default(this, false, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.applySystemUi(this.immersiveEnabled, true);
        // Registering here lets the system's reports drive barsVisible, the hide job, the top bar
        // and the listeners.
        this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.immersiveEnabled) {
            if (hasFocus) {
                // Mask 3 has bit 0 set, so this asks for the bars to be hidden.
                updateSystemUiWithDefaults$default(this, false, 3);
            } else {
                Job job = this.hideJob;
                if (job != null) {
                    job.cancel(null);
                }
            }
        }

    }

    @Override
    public final void onSystemUiVisibilityChange(int current) {
        // Bars count as visible when bit 4 is clear, the same bit applySystemUi sets to hide them.
        boolean visible = (current & 4) != 4;
        this.barsVisible = visible;
        if (this.immersiveEnabled) {
            Job job;
            if (visible) {
                job = this.hideJob;
                if (job != null) {
                    job.cancel(null);
                }

                // Cancelling the previous job first keeps at most one delayed hide pending; the
                // new job runs DelayedPanelHideTask.hideDelayed in this activity's scope.
                this.hideJob = CoroutineLauncher.launch(ColorResolver.scopeOf(this), null, 0, (Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, completion) -> DelayedPanelHideTask.INSTANCE.hideDelayed(this, completion), 3);
            } else {
                job = this.hideJob;
                if (job != null) {
                    job.cancel(null);
                }
            }
        } else if (!visible) {
            // Mask 2 leaves bit 0 clear, so hideBars is false, and with barsVisible now false the
            // bars are shown again.
            updateSystemUiWithDefaults$default(this, false, 2);
        }

        // Over 800 ms the top bar slides to y 0 when the bars show, or up by its own height when
        // they hide.
        if (!this.suppressTopAnimation) {
            View bar = this.topBar;
            if (bar != null) {
                ViewPropertyAnimator animator = bar.animate().setDuration(800L);
                if (this.barsVisible) {
                    animator.setInterpolator(InterpolatorHolder.showInterpolator);
                    animator.y(0.0F);
                } else {
                    animator.setInterpolator(InterpolatorHolder.hideInterpolator);
                    animator.y(-(float)bar.getHeight());
                }
            }
        }

        // Notify listeners in reverse registration order
        ArrayList listeners = this.visibilityListeners.items;
        if (!listeners.isEmpty()) {
            int index = listeners.size() - 1;
            if (index >= 0) {
                while(true) {
                    int position = index--;
                    ((View.OnSystemUiVisibilityChangeListener)listeners.get(position)).onSystemUiVisibilityChange(current);
                    if (index < 0) {
                        break;
                    }
                }
            }
        }

    }
}
