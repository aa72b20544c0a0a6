package app.launcher;

import android.content.Context;

/** Base of the shortcut rows of an app's sheet: their view type, the item they show and how two rows compare. */
public abstract class AppItemBase implements Comparable {
    public final int viewType;
    public final Context context;

    public AppItemBase(int viewType, Context context) {
        this.viewType = viewType;
        this.context = context;
    }

    public abstract int getItemType();

    public abstract ItemInfo getItemInfo();

    public abstract boolean isValidPosition(int position);

    /** Same row: same view type and the same item id. */
    public boolean isSameItem(AppItemBase oldItem) {
        if (oldItem.viewType != this.viewType) {
            return false;
        }
        ItemInfo info = getItemInfo();
        ItemInfo oldInfo = oldItem.getItemInfo();
        if (info == null || oldInfo == null) {
            return info == oldInfo;
        }
        return info.getId() == oldInfo.getId();
    }
}
