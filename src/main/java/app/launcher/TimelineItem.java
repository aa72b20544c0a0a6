package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

/** One tile of the weather timeline in the agenda: a time, the condition's icon and a short text (temperature, rain). */
public final class TimelineItem implements BindableItem {
    public final long start;
    /** The sort key of the timeline: the tile's time. */
    public final Long EVENT_PROJECTION;
    public final CharSequence title;
    public final Drawable icon;
    public final CharSequence description;
    /** Set by the agenda on the first tile of tomorrow and on the next tile to come. */
    public boolean highlighted;
    public boolean showDivider;

    public TimelineItem(long start, Context context, int iconRes, CharSequence title, CharSequence description) {
        this.start = start;
        this.EVENT_PROJECTION = start;
        this.title = title;
        this.icon = ContextCompat.getDrawable(context, iconRes);
        this.description = description;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.calendar_tile_weather;
    }

    @Override
    public final boolean isSameItem(Object other) {
        return other instanceof TimelineItem && ((TimelineItem) other).start == this.start;
    }

    @Override
    public final boolean areContentsSame(Object other) {
        if (!(other instanceof TimelineItem)) {
            return false;
        }
        TimelineItem item = (TimelineItem) other;
        return TextUtils.equals(this.title, item.title) && TextUtils.equals(this.description, item.description)
                && this.highlighted == item.highlighted && this.showDivider == item.showDivider;
    }

    @Override
    public final int compareTo(Object other) {
        return Long.compare(this.start, ((TimelineItem) other).start);
    }
}
