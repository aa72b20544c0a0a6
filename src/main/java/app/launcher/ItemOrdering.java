/*
 * Orders two shortcut rows by view type ascending. Within a type, it orders them by label without
 * regard to case, and rows without an item info or label come after labelled rows.
 */
package app.launcher;

/** Order of the shortcut rows: by view type, then by label. */
public final class ItemOrdering {
    public static int compare(AppItemBase item, AppItemBase other) {
        int byType = Integer.compare(item.viewType, other.viewType);
        if (byType != 0) {
            return byType;
        }
        ItemInfo info = item.getItemInfo();
        ItemInfo otherInfo = other.getItemInfo();
        String label = info == null ? null : info.getLabel();
        String otherLabel = otherInfo == null ? null : otherInfo.getLabel();
        if (label == null || otherLabel == null) {
            // For example, a label "Maps" against a null label returns -1, so the labelled row
            // goes first, and two null labels compare equal.
            return label == null ? (otherLabel == null ? 0 : 1) : -1;
        }
        return label.compareToIgnoreCase(otherLabel);
    }
}
