/*
 * Parcelable snapshot of paging and selection state. writeToParcel emits pageIndex, pageOffset,
 * the item count and ids, the selected count and ids, three flags as 1 or 0, and the entries list,
 * in that fixed order. A reader must consume the values in that same order.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedState2 implements Parcelable {
    public static final Parcelable.Creator<SavedState2> CREATOR = new CreatorFactory(9);
    public boolean isCollapsed;
    public ArrayList entries;
    public boolean isEnabled;
    public int[] selectedIds;
    public int[] itemIds;
    public int pageOffset;
    public int pageIndex;
    public int itemCount;
    public boolean isPinned;
    public int selectedCount;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.pageIndex);
        out.writeInt(this.pageOffset);
        out.writeInt(this.itemCount);
        // Each id array follows its count only when the count is positive; with itemCount 0 no
        // array is written, so the count must be read first.
        if (this.itemCount > 0) {
            out.writeIntArray(this.itemIds);
        }
        out.writeInt(this.selectedCount);
        if (this.selectedCount > 0) {
            out.writeIntArray(this.selectedIds);
        }
        out.writeInt(this.isCollapsed ? 1 : 0);
        out.writeInt(this.isEnabled ? 1 : 0);
        out.writeInt(this.isPinned ? 1 : 0);
        out.writeList(this.entries);
    }
}
