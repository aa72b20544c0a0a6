/*
 * Parcelable set of UuidEntry values under a name, with entries kept sorted by its own compare
 * method. The array constructors sort on entry, while the parcel constructor takes entries in the
 * order writeToParcel wrote them, which is already sorted. Equality compares the name and the
 * entries element by element, and the hash is computed lazily and cached.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class UuidSet implements Comparator, Parcelable {
    public final String name;
    public final int size;
    public final UuidEntry[] entries;
    public int cachedHash;
    public static final Parcelable.Creator<UuidSet> CREATOR = new ParcelCreator(13);

    public UuidSet(String str, boolean z, UuidEntry... uuidEntryBoxArr) {
        this.name = str;
        // When z is false, the caller's array is used and sorted in place, so the caller sees it
        // reordered.
        this.entries = z ? (UuidEntry[]) uuidEntryBoxArr.clone() : uuidEntryBoxArr;
        this.size = this.entries.length;
        Arrays.sort(this.entries, this);
    }

    public UuidSet(String name, ArrayList uuidEntryBoxes) {
        // toArray returns a fresh array, so no clone is needed.
        this(name, false, (UuidEntry[]) uuidEntryBoxes.toArray(new UuidEntry[0]));
    }

    public UuidSet(Parcel parcel) {
        this.name = parcel.readString();
        // Entries are not sorted here; they keep the parcelled order.
        UuidEntry[] entriesTemp = parcel.createTypedArray(UuidEntry.CREATOR);
        int version = Constants3.context;
        this.entries = entriesTemp;
        this.size = this.entries.length;
    }

    public final UuidSet withName(String str) {
        int version = Constants3.context;
        // Returns the same instance when the name is unchanged; otherwise it shares the entries
        // array and re-sorts it, which is already in order.
        return Objects.equals(this.name, str) ? this : new UuidSet(str, false, this.entries);
    }

    @Override
    public final int compare(Object uuidEntryBox, Object uuidEntryBox2) {
        UuidEntry boxA = (UuidEntry) uuidEntryBox;
        UuidEntry boxB = (UuidEntry) uuidEntryBox2;
        UUID specialUuid = UuidConstants.uuid;
        // If the first entry has the UuidConstants UUID, the result is 0 when the second also has
        // it and 1 otherwise; in every other case, plain UUID order is used.
        return specialUuid.equals(boxA.uuid) ? specialUuid.equals(boxB.uuid) ? 0 : 1 : boxA.uuid.compareTo(boxB.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && UuidSet.class == obj.getClass()) {
            UuidSet uuidSetBox = (UuidSet) obj;
            int version = Constants3.context;
            return Objects.equals(this.name, uuidSetBox.name) && Arrays.equals(this.entries, uuidSetBox.entries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a set whose hash works out to 0 recomputes it on every
        // call.
        if (this.cachedHash == 0) {
            String str = this.name;
            this.cachedHash = (str == null ? 0 : str.hashCode()) * 31 + Arrays.hashCode(this.entries);
        }
        return this.cachedHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeTypedArray(this.entries, 0);
    }
}
