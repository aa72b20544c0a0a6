package app.launcher;

import android.content.res.ColorStateList;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The home screen's shared view state, one object for the FAB, the alphabet scroller and the
 * search toolbar (they all take it from the container under this name). {@code context} is the
 * theme manager the FAB is styled from.
 */
public final class Crypto implements WidgetSizer, core.ThemeColors {
    public final AppComponent context;
    /** True while the alphabet scroller is being dragged. */
    public boolean enabled;
    /** The item to scroll to once the alphabet drag ends. */
    public ScrollTarget pendingTask;
    /** The scroll target the home list follows (HomeScrollViewModel publishes it). */
    public final ResultLiveData selection;
    /** The FAB icon last built for the home screen. */
    public ActionIconDrawable icon;

    /** The screen whose floating button changed last (FabIconController hands over the home screen). */
    public final ResultLiveData<Transition> fabScreen = new ResultLiveData<>();

    /** The floating button's colours (background, icon) and the background tint, as the home screen follows them. */
    private final MutableLiveData<int[]> fabColors = new MutableLiveData<>();
    private final MutableLiveData<Integer> tintColors = new MutableLiveData<>();

    public Crypto(AppComponent context) {
        this.context = context;
        this.selection = new ResultLiveData();
    }

    /** Colours the floating button: colors[0] behind, colors[1] on the icon (as the home screen's fabColors). */
    public final void applyStyle(FloatingActionButton button, int[] colors) {
        button.setBackgroundTintList(ColorStateList.valueOf(colors[0]));
        button.setImageTintList(ColorStateList.valueOf(colors[1]));
        button.invalidate();
    }

    @Override
    public final MutableLiveData<int[]> getFabColors() {
        return this.fabColors;
    }

    @Override
    public final MutableLiveData<Integer> getTintColors() {
        return this.tintColors;
    }

    /** The screen's floating button state changed: the button's observers get the screen. */
    public final void apply(Transition screen) {
        this.fabScreen.postValue(screen);
    }
}
