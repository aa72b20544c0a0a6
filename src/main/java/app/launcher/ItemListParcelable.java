/*
 * Parcelable holding a title and a string list, rebuilt through CreatorFactory(18). writeToParcel
 * nests its fields inside one outer header block, with the list as field 1 and the title as field
 * 2.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemListParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ItemListParcelable> CREATOR =
            new CreatorFactory(18);
    public final ArrayList items;
    public final String title;

    public ItemListParcelable(String title, ArrayList items) {
        this.items = items;
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = AnimationAwaiter.beginHeader(dest, 20293);
        ArrayList list = this.items;
        // A null list is skipped, so the block then has no field 1.
        if (list != null) {
            int pos2 = AnimationAwaiter.beginHeader(dest, 1);
            dest.writeStringList(list);
            AnimationAwaiter.endHeader(dest, pos2);
        }
        AnimationAwaiter.writeString(dest, 2, this.title);
        AnimationAwaiter.endHeader(dest, pos);
    }
}
