/*
 * Rebuilds saved view states from a Parcel: only kind 6 is handled, giving SavedState objects and
 * arrays, and any other kind throws SwitchCaseException.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import dralalio.launcher.util.SwitchCaseException;

/** The Parcelable.Creator of the saved view states; `kind` names which one. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 6:
                return new SavedState(parcel, classLoader);
            default:
                throw new SwitchCaseException(this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Without a class loader, a null loader is passed on, so both overloads share the same
        // kind check.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 6:
                return new SavedState[size];
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
