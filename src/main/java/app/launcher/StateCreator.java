/*
 * Restores only the empty saved state: it reads one nested parcelable, requires it to be null, and
 * returns the shared EMPTY_STATE instance instead of building a new object.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** {@link AbsSavedState#CREATOR} (kind 0): a parceled AbsSavedState reads back as {@link AbsSavedState#EMPTY_STATE}. */
public final class StateCreator implements Parcelable.ClassLoaderCreator<AbsSavedState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final AbsSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // EMPTY_STATE carries no super state, so any non-null value fails here instead of being
        // dropped.
        if (parcel.readParcelable(classLoader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
    }

    @Override
    public final AbsSavedState createFromParcel(Parcel parcel) {
        // Calls the class-loader form with a null loader, so both entry points apply the same
        // check.
        return createFromParcel(parcel, null);
    }

    @Override
    public final AbsSavedState[] newArray(int size) {
        return new AbsSavedState[size];
    }
}
