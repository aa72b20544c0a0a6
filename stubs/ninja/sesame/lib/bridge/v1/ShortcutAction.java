// Stand-in for Sesame's ninja.sesame.lib.bridge.v1.ShortcutAction (Sesame launcher bridge library, not on Maven Central).
package ninja.sesame.lib.bridge.v1;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class ShortcutAction implements Parcelable {
    public static final Parcelable.Creator<ShortcutAction> CREATOR = new Parcelable.Creator<ShortcutAction>() {
        @Override
        public ShortcutAction createFromParcel(Parcel in) {
            return new ShortcutAction(in);
        }

        @Override
        public ShortcutAction[] newArray(int size) {
            return new ShortcutAction[size];
        }
    };

    public String category;
    public Intent intent;

    public ShortcutAction() {
    }

    protected ShortcutAction(Parcel in) {
        category = in.readString();
        intent = in.readParcelable(Intent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeParcelable(intent, flags);
    }
}
