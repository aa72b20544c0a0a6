/*
 * Holds the home screen's layout measurements and the preference flags that decide which header
 * rows appear, and keeps the favorites top padding within bounds derived from them. The
 * constructor reads the flags and registers for preference changes. Each relevant change updates a
 * flag, then either re-clamps the current padding through computeTopPadding or resets it through
 * getFavoritesTopPadding. The result goes to setFavoritesTopPadding, which saves it as a ratio and
 * notifies the listeners held in eventBus. Of the inset fields, only imeBottom is written here, by
 * the keyboard animation callback, which notifies the same listeners.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import dralalio.launcher.R;
import core.LayoutState;

import java.util.List;

public final class HomeLayoutManager implements SharedPreferences.OnSharedPreferenceChangeListener, DimensionsManager, LauncherBridge {
    public static final HomeLayoutCompanion Companion = new HomeLayoutCompanion();
    /**
     * Source value for getFavoritesTopPadding; nothing in this class assigns it.
     */
    public int topPadding;
    public final Context context;
    public float density;
    public final Notifier eventBus;
    /**
     * Current favorites padding in pixels; assigned here only by setFavoritesTopPadding, and the
     * starting value whenever a header preference changes.
     */
    public int favoritesTopPadding;
    public final Body homeScreenConfig;
    public final PreviewCallbackAdapter previewCallbackAdapter;
    /**
     * Both layouts start as PrimaryLayout.DEFAULT; computeTopPadding reserves room for the taller
     * of the two plus the primary layout's margin.
     */
    public PrimaryLayout primaryLayout;
    public final SharedPreferences preferences;
    /**
     * Stays 0 until set from outside, in which case computeTopPadding's upper bound goes negative
     * and falls back to the lower bound.
     */
    public int screenHeight;
    public PrimaryLayout secondaryLayout;
    public boolean showBattery;
    public boolean showCalendar;
    public boolean showClock;
    public boolean swapClockWithWidget;
    /** The largest top padding of the home screen (the resize handle's upper bound). */
    public final int maxTopPadding;
    public final IconFlow stateHolder;
    public boolean weatherEnabled;
    public int columnCount;
    public LayoutInfo layoutInfo;
    public int rowCount;
    public int spacing;
    public int widgetHeight;
    // window insets and toolbar size as the home activity last measured them
    public WindowInsetsCompat windowInsets;
    public Insets systemBarInsets = Insets.NONE;
    public Insets systemGestureInsets = Insets.NONE;
    public int imeBottom;
    public int toolbarHeight;
    public int toolbarMarginVertical;
    // follows the keyboard while it slides in or out (HomeActivity sets it on its root view)
    public final WindowInsetsAnimationCompat.Callback insetsAnimationCallback =
            new WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                @Override
                public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> running) {
                    // Listeners are notified only when the keyboard's bottom inset differs from
                    // the last frame, and the insets are returned unchanged.
                    int bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                    if (imeBottom != bottom) {
                        imeBottom = bottom;
                        List listeners = eventBus.entries;
                        // Listeners are walked from last to first.
                        for (int i = listeners.size() - 1; i >= 0; i--) {
                            ((core.DimensionsListener) listeners.get(i)).onImeInsetChanged();
                        }
                    }
                    return insets;
                }
            };

    public HomeLayoutManager(Context context, SharedPreferences preferences, Body homeScreenConfig, IconFlow stateHolder) {
        this.context = context;
        this.preferences = preferences;
        this.homeScreenConfig = homeScreenConfig;
        this.stateHolder = stateHolder;
        this.eventBus = new Notifier();
        // Pixels per dp, used to turn the 150dp offset in clampTopPadding into pixels.
        this.density = context.getResources().getDisplayMetrics().density;
        this.maxTopPadding = AttributeResolver.getDimenPixels(context, R.dimen.home_screen_top_padding_max);
        PrimaryLayout metrics = PrimaryLayout.DEFAULT;
        this.primaryLayout = metrics;
        this.secondaryLayout = metrics;
        // The same defaults (clock and calendar on; battery, weather and swap off) are used when
        // onSharedPreferenceChanged rereads a key.
        this.showClock = preferences.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true);
        this.showCalendar = preferences.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true);
        this.showBattery = preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false);
        this.weatherEnabled = preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
        this.swapClockWithWidget = preferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
        this.previewCallbackAdapter = new PreviewCallbackAdapter(this);
        // Registered after every field is set, so a callback sees complete state;
        // SharedPreferences keeps listeners only weakly, so this object must stay reachable
        // elsewhere to keep receiving changes.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    // Centers the padding with a 150dp upward offset, bounded by the home screen min/max dimens
    public final int clampTopPadding(int topPadding, int minPadding) {
        // Half the gap minus 150dp, e.g. density 2, topPadding 1000, minPadding 100 gives 900 *
        // 0.5 - 300 = 150, which then passes the minPadding floor.
        int roundToInt = ErrorLogger.roundToInt(((topPadding - minPadding) * 0.5f) - (density * 150));
        if (roundToInt < minPadding) {
            roundToInt = minPadding;
        }
        Context context = this.context;
        // The minPadding floor is applied before the dimen bounds, so the dimen maximum still wins
        // when minPadding is larger than it.
        int dimenPixels = AttributeResolver.getDimenPixels(context, R.dimen.home_screen_top_padding_min);
        if (roundToInt < dimenPixels) {
            roundToInt = dimenPixels;
        }
        int dimenPixels2 = AttributeResolver.getDimenPixels(context, R.dimen.home_screen_top_padding_max);
        return roundToInt > dimenPixels2 ? dimenPixels2 : roundToInt;
    }

    public final int getFavoritesTopPadding() {
        // Bounds topPadding between favorites_top_padding_min_default and the home screen maximum;
        // setFavoritesTopPadding divides by this value to form the stored ratio.
        return RangeMath.clamp(this.topPadding, AttributeResolver.getDimenPixels(this.context, R.dimen.favorites_top_padding_min_default), AttributeResolver.getDimenPixels(this.context, R.dimen.home_screen_top_padding_max));
    }

    // The lower bound depends on how many header rows (clock, calendar/battery/weather) are shown
    public final int computeTopPadding(int topPadding) {
        boolean z = this.showCalendar || this.showBattery || this.weatherEnabled;
        // Lower bound: favorites_top_padding_min when the clock is swapped with the widget or no
        // header row shows, min_default when the clock and at least one of calendar, battery or
        // weather show, and min_single_row when exactly one of those two rows shows.
        int dimenPixels = AttributeResolver.getDimenPixels(this.context, (this.swapClockWithWidget || !(this.showClock || z)) ? R.dimen.favorites_top_padding_min : (this.showClock && z) ? R.dimen.favorites_top_padding_min_default : R.dimen.favorites_top_padding_min_single_row);
        // Room left below the layouts, e.g. screenHeight 2000, layout heights 1200 and 1400,
        // margin 100 gives 500.
        int max = (this.screenHeight - Math.max(this.primaryLayout.height, this.secondaryLayout.height)) - this.primaryLayout.margin;
        // Raising max to the lower bound keeps the clamp range valid when the layouts leave too
        // little room; the lower bound then wins.
        if (max < dimenPixels) {
            max = dimenPixels;
        }
        return RangeMath.clamp(topPadding, dimenPixels, max);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A null key is ignored, as is any key not listed, including the ratio key that
        // setFavoritesTopPadding writes, so saving does not re-enter this method.
        if (key != null) {
            switch (key) {
                case "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET":
                    // The flag is updated before computeTopPadding runs so the lower bound
                    // reflects the new swap state.
                    this.swapClockWithWidget = preferences.getBoolean(key, false);
                    int width = this.favoritesTopPadding;
                    if (this.swapClockWithWidget) {
                        List feeds = ((AppList) this.homeScreenConfig).itemListFeed.items;
                        RowLayoutInfo computeRowLayout = RowLayoutInfoCompanion.computeRowLayout((LayoutState) this.stateHolder.getValue(), feeds, EmptyShortcutList.EVENT_PROJECTION);
                        if (computeRowLayout != null) {
                            // When a row layout is found for the current state and feed items, its
                            // index is subtracted before clamping; otherwise the current padding
                            // is clamped as is.
                            width = this.favoritesTopPadding - computeRowLayout.index;
                        }
                        width = computeTopPadding(width);
                    } else {
                        // Turning the swap off drops the current value and returns to the default
                        // derived from topPadding.
                        width = getFavoritesTopPadding();
                    }
                    setFavoritesTopPadding(width);
                    break;
                case "dralalio.launcher.key.SHOW_CALENDAR":
                    this.showCalendar = preferences.getBoolean(key, true);
                    // Each header flag changes which lower bound computeTopPadding picks, so the
                    // current padding is re-clamped right after the flag changes.
                    setFavoritesTopPadding(computeTopPadding(this.favoritesTopPadding));
                    break;
                case "dralalio.launcher.key.SHOW_CLOCK":
                    this.showClock = preferences.getBoolean(key, true);
                    setFavoritesTopPadding(computeTopPadding(this.favoritesTopPadding));
                    break;
                case "dralalio.launcher.key.SHOW_BATTERY":
                    this.showBattery = preferences.getBoolean(key, false);
                    setFavoritesTopPadding(computeTopPadding(this.favoritesTopPadding));
                    break;
                case "dralalio.launcher.key.WEATHER_ENABLED":
                    this.weatherEnabled = preferences.getBoolean(key, false);
                    setFavoritesTopPadding(computeTopPadding(this.favoritesTopPadding));
                    break;
            }
        }
    }

    // Stores the padding as a fraction of the default padding and notifies listeners
    public final void setFavoritesTopPadding(int topPadding) {
        this.favoritesTopPadding = topPadding;
        // Ratio against the default, e.g. 300 / 400 stores 0.75.
        float favoritesTopPadding = (float) topPadding / getFavoritesTopPadding();
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", favoritesTopPadding);
        edit.apply();
        MessageCode eventCallback = new MessageCode(21);
        // Listeners run after apply, which updates the in-memory preferences at once, so they read
        // the new ratio.
        this.eventBus.forEachReversed(eventCallback);
    }
}
