/*
 * View holder that shows an icon and header text. The icon comes either from a cached value or
 * from a coroutine launched in the holder's own scope. bindIcon chooses the drawable or label
 * source from useDrawable. loadIcon applies a cached value at once or launches a loader job.
 * pendingJob tracks the newest loader job, and the previous job is cancelled when a new one
 * starts.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;
import kotlinx.coroutines.Job;

public class IconHeaderHolder extends DismissibleViewHolder {
    public final ImageView iconView;
    public final TextView headerView;
    public Job pendingJob;
    public final CoroutineScopeWrapper coroutineScope;
    public final boolean useDrawable;

    public IconHeaderHolder(ItemClickListener listener, View view, int emblemOptionIdx, boolean isContextMenuToggled, boolean isVerticalSeekBarEnabled) {
        super(listener, view, isContextMenuToggled);
        this.useDrawable = isVerticalSeekBarEnabled;
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
        this.headerView = (TextView) view.findViewById(R.id.header_text_view);
        this.coroutineScope = CacheFactory.create();
        // Size the icon through the icon size service from the root scope.
        ((IconSizeManager) ((Injector) DelayHelper.getInstance().scopeRegistry.rootScope)
                .get(ProviderKeys.forClass(IconSizeManager.class), null, null)).applyIconSize(iconView, emblemOptionIdx);
    }

    /**
     * When isCached is false, any pending job is cancelled before the drawable is shown. When it
     * is true, the job is not cancelled but is still dropped from pendingJob.
     */
    public final void applyDrawable(Drawable drawable, boolean isCached) {
        if (!isCached) {
            Job job = pendingJob;
            if (job != null) {
                job.cancel(null);
            }
        }
        pendingJob = null;
        iconView.setImageDrawable(drawable);
    }

    public final void loadIcon(Drawable cachedDrawable, Callback8 loader) {
        if (cachedDrawable != null) {
            applyDrawable(cachedDrawable, false);
            return;
        }
        // The new job is launched before the old one is cancelled, so pendingJob ends up referring
        // to the newest load.
        final Job launched = CoroutineLauncher.launch(this.coroutineScope, null, 0, new DrawableTintTask(loader, this, null), 3);
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = launched;
    }

    public final void bindIcon(IconTarget iconTarget) {
        if (this.useDrawable) {
            loadIcon(iconTarget.getCachedDrawable(), new IconCallback(iconTarget, this, null, 0));
        } else {
            // Otherwise the cached label value and loader mode 1 are used instead of the drawable
            // and mode 0.
            loadIcon(iconTarget.getCachedLabel(), new IconCallback(iconTarget, this, null, 1));
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // The returned string is constant and does not include the header text.
        this.headerView.getText();
        return "Aivh(t=***)";
    }

    public IconHeaderHolder(int defaultsMask, View view, ItemClickListener listener, boolean isContextMenuToggled, boolean isVerticalSeekBarEnabled, boolean useDrawable) {
        // Bit 4 of defaultsMask forces the context menu on, and bit 16 forces drawable loading
        // off. isVerticalSeekBarEnabled picks icon size option 2 or 1. For example, mask 20 with
        // useDrawable true gives menu on and drawable off.
        this(listener, view, isVerticalSeekBarEnabled ? 2 : 1, (defaultsMask & 4) != 0 ? true : isContextMenuToggled, (defaultsMask & 16) != 0 ? false : useDrawable);
    }

    public IconHeaderHolder(ItemClickListener listener, View view, int emblemOptionIdx, boolean isVerticalSeekBarEnabled, int defaultsMask) {
        // Always enables the context menu, while bit 16 of defaultsMask forces drawable loading
        // off.
        this(listener, view, emblemOptionIdx, true, (defaultsMask & 16) != 0 ? false : isVerticalSeekBarEnabled);
    }
}
