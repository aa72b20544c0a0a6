/*
 * One Comparator class whose kind, fixed at construction, picks one of 29 numbered orderings or a
 * fallback for every other value. Most cases cast both arguments to a single type and pass one
 * field from each to ColorResolver.compare; several pass the arguments swapped, which reverses the
 * order that the unswapped cases give. Each case casts without checking, so a caller may only hand
 * it objects of the type its kind expects.
 */
package app.launcher;

import android.os.Message;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    /**
     * Selects the branch in compare: values 0 to 28 have their own case, and any other value,
     * negative ones included, goes to the PositionedItem branch.
     */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Arguments swapped, so obj2's context goes first and the result is reversed
                // against the unswapped cases.
                return ColorResolver.compare(((ContextEntry) obj2).context, ((ContextEntry) obj).context);
            case 1:
                return ColorResolver.compare(((AlertCollection) obj).ENTERPRISE_PROJECTION, ((AlertCollection) obj2).ENTERPRISE_PROJECTION);
            case 2:
                return ColorResolver.compare(((AlertCollection) obj).ENTERPRISE_PROJECTION, ((AlertCollection) obj2).ENTERPRISE_PROJECTION);
            case 3:
                // Swapped like case 0 and identical to case 12; the field is cast to LongUtils
                // before it reaches ColorResolver.compare.
                return ColorResolver.compare((LongUtils) ((DateRangePair) obj2).EVENT_BASIC_PROJECTION, (LongUtils) ((DateRangePair) obj).EVENT_BASIC_PROJECTION);
            case 4:
                return ColorResolver.compare(((AppUseRecord) obj).order, ((AppUseRecord) obj2).order);
            case 5:
                return ColorResolver.compare(((NotificationEntry) obj).record.postTime, ((NotificationEntry) obj2).record.postTime);
            case 6:
                return ColorResolver.compare(((TimelineItem) obj).EVENT_PROJECTION, ((TimelineItem) obj2).EVENT_PROJECTION);
            case 7:
                // Characters from index 4 on decide the order; on a tie the shorter string comes first.
                String str = (String) obj;
                String str2 = (String) obj2;
                int min = Math.min(str.length(), str2.length());
                // Starting at 4 means the first four characters never matter: "ab" and "xy" tie at
                // 0, "pre1" and "zzz2" tie at 0, and "abcd" sorts before "abcdef" on length alone.
                int i = 4;
                while (true) {
                    if (i < min) {
                        char charAt = str.charAt(i);
                        char charAt2 = str2.charAt(i);
                        if (charAt != charAt2) {
                            // Only the sign of Checks.compare is kept, normalised to -1 or 1.
                            return Checks.compare(charAt, charAt2) < 0 ? -1 : 1;
                        }
                        i++;
                    } else {
                        int length = str.length();
                        int length2 = str2.length();
                        if (length == length2) {
                            return 0;
                        }
                        return length < length2 ? -1 : 1;
                    }
                }
            case 8:
                View view = (View) obj;
                View view2 = (View) obj2;
                float elevation = ViewCompat.getZ(view);
                float elevation2 = ViewCompat.getZ(view2);
                // Higher Z (elevation plus translationZ) sorts first; equal Z gives 0.
                return elevation > elevation2 ? -1 : elevation < elevation2 ? 1 : 0;
            case 9:
                // Swapped arguments, as in case 0, applied to priority.
                return ColorResolver.compare(((AlertCollection) obj2).priority, ((AlertCollection) obj).priority);
            case 10:
                return ColorResolver.compare(((IconPackProvider) obj).prefixKey, ((IconPackProvider) obj2).prefixKey);
            case 11:
                // Difference of the two context ints; only its sign sets the order, with the
                // smaller value first.
                return ((OrderedEntry) obj).context - ((OrderedEntry) obj2).context;
            case 12:
                return ColorResolver.compare((LongUtils) ((DateRangePair) obj2).EVENT_BASIC_PROJECTION, (LongUtils) ((DateRangePair) obj).EVENT_BASIC_PROJECTION);
            case 13:
                // Swapped arguments, as in case 0, applied to rank.
                return ColorResolver.compare(((AlertCollection) obj2).rank, ((AlertCollection) obj).rank);
            case 14:
                File file = (File) obj;
                File file2 = (File) obj2;
                return ColorResolver.compare(file.getName(), file2.getName());
            case 15:
                // Rows with a non-null recyclerView come before rows without one.
                if (((RowHolder) obj).recyclerView == null != (((RowHolder) obj2).recyclerView == null)) {
                    return ((RowHolder) obj).recyclerView == null ? 1 : -1;
                }
                // Next, rows whose context flag is true come first.
                if (((RowHolder) obj).context != ((RowHolder) obj2).context) {
                    return ((RowHolder) obj).context ? -1 : 1;
                }
                // Then the higher order comes first (obj2 minus obj), and finally the lower
                // preferences value; e.g. orders 3 for obj and 5 for obj2 give 5 - 3 = 2, so the
                // order-5 row sorts first.
                int i2 = ((RowHolder) obj2).order - ((RowHolder) obj).order;
                return i2 != 0 ? i2 : ((RowHolder) obj).preferences - ((RowHolder) obj2).preferences;
            case 16:
                Sortable sortable = (Sortable) obj;
                Sortable sortable2 = (Sortable) obj2;
                // Both arguments must be SortableKey; any other Sortable makes compare throw
                // IllegalArgumentException.
                if (!(sortable instanceof SortableKey) || !(sortable2 instanceof SortableKey)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return ((SortableKey) sortable).compareWith((SortableKey) sortable2);
            case 17:
                return Integer.compare(((FloatSegment) obj).kind, ((FloatSegment) obj2).kind);
            case 18:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                return comparable.compareTo(comparable2);
            case 19:
                return ColorResolver.compare(((Item) obj).timestamp, ((Item) obj2).timestamp);
            case 20:
                // Swapped arguments: list sizes are compared with obj2's size first.
                return ColorResolver.compare(((List) obj2).size(), ((List) obj).size());
            case 21:
                return ColorResolver.compare(((Item) obj).timestamp, ((Item) obj2).timestamp);
            case 22:
                return ColorResolver.compare(((Item) obj).timestamp, ((Item) obj2).timestamp);
            case 23:
                // Int difference of the two fields; e.g. 2 and 7 give -5, so the item holding 2
                // sorts first.
                return ((PriorityItem) obj).EVENT_BASIC_PROJECTION - ((PriorityItem) obj2).EVENT_BASIC_PROJECTION;
            case 24:
                // the stored purchases, oldest first, as the verification loop takes them (CollectionSuspendMapper)
                return ColorResolver.compare(((b.StoredPurchase) obj).getPurchaseTime(), ((b.StoredPurchase) obj2).getPurchaseTime());
            case 25:
                // Swapped like case 0, with the field cast to Double.
                return ColorResolver.compare((Double) ((DateRangePair) obj2).EVENT_BASIC_PROJECTION, (Double) ((DateRangePair) obj).EVENT_BASIC_PROJECTION);
            case 26:
                return ColorResolver.compare(((SizeAtProgress) obj).t, ((SizeAtProgress) obj2).t);
            case 27:
                return ColorResolver.compare(((ModuleDescriptor) obj).EVENT_PROJECTION, ((ModuleDescriptor) obj2).EVENT_PROJECTION);
            case 28:
                // Orders messages by the time getWhen reports for their delivery.
                return ColorResolver.compare(((Message) obj).getWhen(), ((Message) obj2).getWhen());
            default:
                // Reached for every kind outside 0 to 28; arguments are swapped.
                return ColorResolver.compare(((PositionedItem) obj2).order, ((PositionedItem) obj).order);
        }
    }
}
