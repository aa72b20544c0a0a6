/*
 * Works out launcher icon pixel sizes from a base dimension scaled by the user's size-percentage
 * preference. It also keeps a stored maximum icon size, which sizes a lazily built IconFactory.
 * The constructor computes the sizes once, then listens for preference changes so that a new
 * percentage recomputes them. The stored maximum grows at once but shrinks only after a week
 * unused. Each change clears caches through maxIconSizeListener, or sets pendingRefresh when none
 * is attached. invalidate drops the factory, so the next getIconCache builds it again with the
 * current maximum.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserHandle;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class IconSizeManager implements
        SharedPreferences.OnSharedPreferenceChangeListener,
        Events,
        Resettable,
        IconSource
{
    public static final IconSizeManagerCompanion Companion = new IconSizeManagerCompanion();

    public final Context context;
    public final SharedPreferences preferences;
    public final UserProfileManager iconProvider;
    public final Mailer iconPool;

    /**
     * Starts at 0, so the constructor's comparison runs the first updateIconSizes unless the
     * resource sum is also 0.
     */
    public float baseIconSize = 0F;
    public int iconSize = 0;
    public int largeIconSize = 0;
    public int mediumIconSize = 0;

    public IconFactory iconCache;

    public IconThemeController maxIconSizeListener;
    public boolean pendingRefresh = false;

    public IconSizeManager(
            final Context context,
            final SharedPreferences preferences,
            final UserProfileManager iconProvider,
            final Mailer iconPool,
            final Batcher coroutineDispatcher
    ) {
        this.context = context;
        this.preferences = preferences;
        this.iconProvider = iconProvider;
        this.iconPool = iconPool;

        // The base is the default icon dimension plus the tablet-mode addend, both already in
        // pixels.
        final float baseIconSize =
                context.getResources().getDimension(R.dimen.default_app_icon_size) +
                        context
                                .getResources()
                                .getDimension(R.dimen.default_app_icon_size_tablet_mode_addend);
        if (baseIconSize != this.baseIconSize) {
            this.baseIconSize = baseIconSize;
            updateIconSizes();
        }

        // The listener is registered only after the first computation, so that initial pass is not
        // triggered through preferences.
        preferences.registerOnSharedPreferenceChangeListener(this);

        ((CacheKeyProvider) coroutineDispatcher).context.register(this);
    }

    public final void updateIconSizes() {
        final float baseIconSize = this.baseIconSize;
        final SharedPreferences preferences          = this.preferences;
        // Example: a percentage of 80 with a 56 px base gives 0.8 * 56 = 44.8 px; the default of
        // 100 keeps the base unchanged.
        final float             newIconSize          =
                (preferences.getInt(
                        "dralalio.launcher.key.ICON_SIZE_PERCENTAGE",
                        100
                ) / 100F) * baseIconSize;
        final Context           context              = this.context;
        final float             minIconSize          =
                context.getResources().getDimension(
                        R.dimen.popup_item_min_icon_size
                );

        iconSize       = roundToDensity(newIconSize);
        // Medium and large both take 6/7 of the new size, floored at the popup minimum: 44.8 px
        // gives 38.4 px unless the minimum is larger.
        mediumIconSize = roundToDensity(RangeUtils.max(
                newIconSize * (6 / 7F),
                minIconSize
        ));
        largeIconSize  = roundToDensity(RangeUtils.max(
                newIconSize * (6 / 7F),
                minIconSize
        ));

        // The value compared and stored as the maximum is the icon size, but never below the
        // medium_icon_size dimension.
        final int actualIconSize = Math.max(iconSize, DimenUtils.getDimenPixels(
                context,
                R.dimen.medium_icon_size
        ));

        final int storedSize = preferences.getInt("dralalio.launcher.key.MAX_ICON_SIZE", 0);
        final long currentTime = System.currentTimeMillis();

        if (actualIconSize > storedSize) {
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", currentTime);
            editor.putInt("dralalio.launcher.key.MAX_ICON_SIZE", actualIconSize);
            editor.apply();

            // Without a listener the cache clear is deferred by setting pendingRefresh for whoever
            // attaches later.
            if (maxIconSizeListener != null) {
                maxIconSizeListener.clearIconCaches();
                pendingRefresh = false;
            } else {
                pendingRefresh = true;
            }
        } else if (actualIconSize < storedSize) {
            final long lastReachedTime = preferences.getLong(
                    "dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME",
                    0L
            );
            // Shrink the stored maximum only after it has not been reached for 7 days
            if ((currentTime - lastReachedTime) > 604800000L) {
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", currentTime);
                editor.putInt("dralalio.launcher.key.MAX_ICON_SIZE", actualIconSize);
                editor.apply();
                if (maxIconSizeListener != null) {
                    maxIconSizeListener.clearIconCaches();
                    pendingRefresh = false;
                } else {
                    pendingRefresh = true;
                }
            }
        } else {
            // Equal sizes only renew the reached time, so the seven-day shrink timer keeps
            // restarting while this size is in use.
            final long lastReachedTime = preferences.getLong(
                    "dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME",
                    0L
            );
            // Refresh the timestamp at most once a day
            if ((currentTime - lastReachedTime) > 86400000L) {
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", currentTime);
                editor.apply();
            }
        }
    }

    /**
     * Snaps a pixel size to whole dp and back: at density 2.75, 44.8 px is 16.29 dp, rounds to 16,
     * and returns 16 * 2.75 = 44 px.
     */
    public final int roundToDensity(final float size) {
        final float density = context.getResources().getDisplayMetrics().density;
        final float fSize = MathUtils.roundToInt(size / density) * density;
        return MathUtils.roundToInt(fSize);
    }

    public final void applyIconSize(
            final ImageView iv,
            final int size
    ) {
        int intSize = 0;
        // IconSizes ordinal 0 leaves the view untouched; 1 to 3 pick the regular, medium or large
        // size for both width and height.
        switch (IconSizes.ordinal(size)) {
            case 0:                                            return;
            case 1: intSize   = iconSize;       break;
            case 2: intSize   = mediumIconSize; break;
            case 3: intSize   = largeIconSize;  break;
            default: throw new NoWhenBranchMatchedException();
        }

        // The view must already have layout params; they are edited in place and set again so the
        // view lays out with the new size.
        final ViewGroup.LayoutParams params = iv.getLayoutParams();

        params.width  = intSize;
        params.height = intSize;

        iv.setLayoutParams(params);
    }

    // Smallest density at which a 48dp icon is at least the stored maximum icon size.
    public final synchronized int getIconSizeForDpi() {
        final int maxIconSize = getStoredMaxIconSize();

        final int[] supportedDpis = {120, 160, 213, 240, 320, 480, 640};

        int previousDpi = 640;

        // Walking from 640 down and overwriting on every match leaves the lowest qualifying dpi:
        // for a maximum of 100 px, 320 gives 96 (too small) and 480 gives 144, so 480 is returned;
        // if none qualifies, 640 stays.
        for (int i = supportedDpis.length - 1; i >= 0; i--) {
            final int dpi = supportedDpis[i];

            if (dpi * 48.0F / 160 >= maxIconSize) {
                previousDpi = dpi;
            }
        }

        return previousDpi;
    }

    public final synchronized IconCreator getIconCache() {
        IconFactory cache = iconCache;
        // The factory is built once per invalidation from the stored maximum, and a maximum of 0
        // is rejected with IllegalArgumentException.
        if (cache == null) {
            final int maxIconSize = getStoredMaxIconSize();
            if (maxIconSize == 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            cache = iconCache = new IconFactory(
                    context,
                    iconProvider,
                    iconPool,
                    maxIconSize
            );
        }
        return cache;
    }

    @Override
    public final void onSharedPreferenceChanged(
            final SharedPreferences sharedPreferences,
            final String key
    ) {
        // Only the percentage key recomputes sizes; the max-size keys that updateIconSizes writes
        // itself also arrive here and are ignored.
        if (Objects.equals(key, "dralalio.launcher.key.ICON_SIZE_PERCENTAGE")) {
            updateIconSizes();
        }
    }

    @Override
    public final void invalidate() {
        iconCache = null;
    }

    /**
     * Before anything is stored, this falls back to the same value updateIconSizes would store:
     * the icon size floored at medium_icon_size.
     */
    public final synchronized int getStoredMaxIconSize() {
        return preferences.getInt(
                "dralalio.launcher.key.MAX_ICON_SIZE",
                Math.max(iconSize, DimenUtils.getDimenPixels(
                        context,
                        R.dimen.medium_icon_size
                ))
        );
    }

    /** IconSource's lookups, as the interface writes them (Kotlin keeps their bodies in DefaultImpls). */
    public AppInfo findApp(String packageName, UserHandle user) {
        return IconSource.DefaultImpls.findApp(this, packageName, user);
    }

    public IconSource.ActivityEntry find(ComponentName componentName, int userId) {
        return IconSource.DefaultImpls.find(this, componentName, userId);
    }
}
