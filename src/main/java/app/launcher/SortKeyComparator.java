/*
 * Orders objects of several unrelated types with a single raw Comparator whose constructor
 * argument picks the ordering. Each kind casts both operands to the type it expects, so mixing
 * kinds and element types throws ClassCastException.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;

import java.util.Comparator;
import java.util.Map;

/**
 * One comparator for several element types; the kind passed to the constructor selects the ordering.
 */
public final class SortKeyComparator implements Comparator {
    /**
     * Selects the case in compare; values 0 to 8 have their own ordering, and any other value
     * compares Long elements.
     */
    public final int kind;

    public SortKeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Ascending by top edge, so a view with top 10 sorts before one with top 40 (10 -
                // 40 is negative).
                return ((View)obj).getTop() - ((View)obj2).getTop();
            case 1:
                // Descending by entry value
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                // The operands are passed in swapped order, so entries with larger values come
                // first.
                return ColorResolver.compare((SortableValue) entry2.getValue(), (SortableValue) entry.getValue());
            case 2:
                // Kind 2 orders KeyedEntry objects by their key field, passing them in the same
                // order as received.
                return ColorResolver.compare(((KeyedEntry)obj).key, ((KeyedEntry)obj2).key);
            case 3:
                return ColorResolver.compare((String)((Map.Entry)obj).getKey(), (String)((Map.Entry)obj2).getKey());
            case 4:
                // Kind 4 orders WallpaperItem objects by a value nested two fields deep.
                return ColorResolver.compare(((WallpaperItem)obj).ENTERPRISE_PROJECTION.EVENT_BASIC_PROJECTION, ((WallpaperItem)obj2).ENTERPRISE_PROJECTION.EVENT_BASIC_PROJECTION);
            case 5:
                HourlyWeatherDataPoint hour = (HourlyWeatherDataPoint) obj;
                HourlyWeatherDataPoint hour2 = (HourlyWeatherDataPoint) obj2;
                return ColorResolver.compare(hour.timestamp, hour2.timestamp);
            case 6:
                MinutelyWeatherDataPoint minute = (MinutelyWeatherDataPoint) obj;
                MinutelyWeatherDataPoint minute2 = (MinutelyWeatherDataPoint) obj2;
                // Minutely points are ordered by their context field, not by a timestamp field.
                return ColorResolver.compare(minute.context, minute2.context);
            case 7:
                // Descending
                DateRangePair dateRangePair = (DateRangePair) obj;
                DateRangePair dateRangePair2 = (DateRangePair) obj2;
                // As in kind 1, the swapped operands put the larger Double first.
                return ColorResolver.compare((Double) dateRangePair2.EVENT_BASIC_PROJECTION, (Double) dateRangePair.EVENT_BASIC_PROJECTION);
            case 8:
                return ColorResolver.compare(((Timestamped)obj).context, ((Timestamped)obj2).context);
            default:
                // Unboxing casts, so a non-Long element throws ClassCastException; for example 5L
                // and 9L give a negative result.
                return Long.compare((long)obj, (long)obj2);
        }
    }
}
