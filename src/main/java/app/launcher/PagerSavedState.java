/*
 * Saved view state carrying progress, fraction, a list of items, offset and an expanded flag;
 * writeToParcel writes them in that order after the superclass state.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public final class PagerSavedState extends android.view.View.BaseSavedState {
   
    public static final Parcelable.Creator<app.launcher.PagerSavedState> CREATOR = new SavedStateCreator(6);
    public float progress;
    public float fraction;
    public ArrayList items;
    public float offset;
    public boolean expanded;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(progress);
        out.writeFloat(fraction);
        out.writeList(items);
        out.writeFloat(offset);
        // The flag is written as a one-element boolean array, so a reader must read a boolean
        // array of length 1 at this point.
        out.writeBooleanArray(new boolean[]{expanded});
    }

    public PagerSavedState(Parcel source) {
        super(source);
    }

    public PagerSavedState(Parcelable superState) {
        super(superState);
    }
}
