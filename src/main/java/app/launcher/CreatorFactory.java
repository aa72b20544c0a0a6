/*
 * Rebuilds parcelled objects for four kinds, chosen once in the constructor: kind 6 makes a
 * ParcelableConfig without reading, kind 9 reads a SavedState2 field by field, and kinds 18 and 23
 * walk an object of id-tagged fields. newArray sizes an array of the matching type. Any other kind
 * throws from both methods, so a bad kind fails on first use, not at construction.
 */
package app.launcher;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** The Parcelable.Creator of several parcelables; `kind` names which one. */
public final class CreatorFactory implements Parcelable.Creator {
    /**
     * Both switches must list the same kinds.
     */
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 6: {
                return new ParcelableConfig();
            }
            case 9: {
                SavedState2 state = new SavedState2();
                // Reads follow the writer's order exactly: three ints, then each array only when
                // its count is positive, so a zero count reads nothing and leaves that array null.
                state.pageIndex = parcel.readInt();
                state.pageOffset = parcel.readInt();
                state.itemCount = parcel.readInt();
                if (state.itemCount > 0) {
                    state.itemIds = new int[state.itemCount];
                    parcel.readIntArray(state.itemIds);
                }
                state.selectedCount = parcel.readInt();
                if (state.selectedCount > 0) {
                    state.selectedIds = new int[state.selectedCount];
                    parcel.readIntArray(state.selectedIds);
                }
                // Booleans travel as ints, and only 1 reads as true.
                state.isCollapsed = parcel.readInt() == 1;
                state.isEnabled = parcel.readInt() == 1;
                state.isPinned = parcel.readInt() == 1;
                state.entries = parcel.readArrayList(SavedState2.class.getClassLoader());
                return state;
            }
            case 18: {
                int end = readObjectEnd(parcel);
                ArrayList items = null;
                String title = null;
                // Each field is an int header, with its id in the low half, followed by a size.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = fieldSize(parcel, header);
                    int start = parcel.dataPosition();
                    switch (header & 0xFFFF) {
                        case 1:
                            items = parcel.createStringArrayList();
                            break;
                        case 2:
                            title = parcel.readString();
                            break;
                        default:
                            break;
                    }
                    // Jumping from the field's start keeps the loop aligned whatever the read
                    // consumed. For example, header 0x00080002 is field 2 with 8 bytes, so the
                    // next header is read 8 bytes past start, and unknown ids are skipped the same
                    // way.
                    parcel.setDataPosition(start + size);
                }
                // Leaves the parcel at the object's end even if the last field ran short or over.
                parcel.setDataPosition(end);
                return new ItemListParcelable(title, items);
            }
            case 23: {
                int end = readObjectEnd(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = fieldSize(parcel, header);
                    int start = parcel.dataPosition();
                    if ((header & 0xFFFF) == 1) {
                        // Only field 1 is read; any other id is skipped by its size.
                        intent = Intent.CREATOR.createFromParcel(parcel);
                    }
                    parcel.setDataPosition(start + size);
                }
                parcel.setDataPosition(end);
                return new IntentHolder(intent);
            }
            default: {
                throw new IllegalStateException("Unknown creator kind " + this.kind);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 6:
                return new ParcelableConfig[size];
            case 9:
                return new SavedState2[size];
            case 18:
                return new ItemListParcelable[size];
            case 23:
                return new IntentHolder[size];
            default:
                throw new IllegalStateException("Unknown creator kind " + this.kind);
        }
    }

    /** The size of a SafeParcel field: in the header's upper half, or in the next int when that is 0xFFFF. */
    private static int fieldSize(Parcel parcel, int header) {
        // For example, 0xFFFF0001 takes its size from the next int, while 0x00100001 gives 16.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
    }

    /** Reads the SafeParcel object header (id 20293) and returns where the object ends. */
    private static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalStateException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        // The size counts from after the header and any extended size int, hence the position read
        // here.
        return parcel.dataPosition() + size;
    }
}
