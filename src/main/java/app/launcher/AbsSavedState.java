/*
 * Saved-state parcelable that holds a parent state, with EMPTY_STATE standing for "no parent" on
 * the reading side. The parcel constructor turns a null read into EMPTY_STATE. The wrapping
 * constructor rejects null and turns EMPTY_STATE back into null. writeToParcel writes whatever
 * superState holds.
 */
package app.launcher;

public abstract class AbsSavedState implements android.os.Parcelable {

  public static final EmptySavedState EMPTY_STATE =
      new EmptySavedState();
  public static final android.os.Parcelable.Creator<AbsSavedState> CREATOR =
      new StateCreator(0);

  public final android.os.Parcelable superState;

  public AbsSavedState(final android.os.Parcel parcel, final ClassLoader classLoader) {
    final android.os.Parcelable parcelable0 = parcel.readParcelable(classLoader);
    // A null read from the parcel becomes EMPTY_STATE, so superState is never null on this path.
    this.superState = parcelable0 == null ? EMPTY_STATE : parcelable0;
  }

  public AbsSavedState(final android.os.Parcelable parcelable0) {
    if (parcelable0 == null) {
      throw new IllegalArgumentException("superState must not be null");
    }
    // Passing EMPTY_STATE stores null here, so an empty parent is not kept as a real state.
    this.superState = parcelable0 == EMPTY_STATE ? null : parcelable0;
  }

  public AbsSavedState() {
    this.superState = null;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final android.os.Parcel parcel, final int i) {
    parcel.writeParcelable(this.superState, i);
  }
}
