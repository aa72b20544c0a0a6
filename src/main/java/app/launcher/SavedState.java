/*
 * Saved view state that carries one extra Parcelable, the survey state, after the superclass
 * state. Reading from a Parcel and writeToParcel must keep the same order: superclass data first,
 * then surveyState.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends AbsSavedState {
    public static final Creator<SavedState> CREATOR = new SavedStateCreator(6);
    public Parcelable surveyState;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    public SavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // A null loader falls back to ItemLayoutManager's class loader so the nested Parcelable
        // can still be read.
        if (loader == null) loader = ItemLayoutManager.class.getClassLoader();
        surveyState = in.readParcelable(loader);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(surveyState, 0);
    }
}
