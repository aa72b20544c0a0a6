package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of several parcelables, `kind` naming which one; the same merged creator as
 * {@link CreatorFactory}, which serves the kinds not handled here.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 3: {
                String url = parcel.readString();
                int controlCode = parcel.readInt();
                return new ControlUrl(url, controlCode);
            }
            case 8:
                return new MessengerParcelable(parcel.readStrongBinder());
            default:
                return new CreatorFactory(this.kind).createFromParcel(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 3:
                return new ControlUrl[size];
            case 8:
                return new MessengerParcelable[size];
            default:
                return new CreatorFactory(this.kind).newArray(size);
        }
    }
}
