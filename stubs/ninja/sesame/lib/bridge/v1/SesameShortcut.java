// Stand-in for Sesame's ninja.sesame.lib.bridge.v1.SesameShortcut (Sesame launcher bridge library, not on Maven Central).
package ninja.sesame.lib.bridge.v1;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class SesameShortcut implements Parcelable {
    public static final Parcelable.Creator<SesameShortcut> CREATOR = new Parcelable.Creator<SesameShortcut>() {
        @Override
        public SesameShortcut createFromParcel(Parcel in) {
            return new SesameShortcut(in);
        }

        @Override
        public SesameShortcut[] newArray(int size) {
            return new SesameShortcut[size];
        }
    };

    public String id;
    public String type;
    public String packageName;
    public String componentName;
    public String plainLabel;
    public Uri iconUri;
    public ShortcutAction[] actions;

    public SesameShortcut() {
    }

    protected SesameShortcut(Parcel in) {
        id = in.readString();
        type = in.readString();
        packageName = in.readString();
        componentName = in.readString();
        plainLabel = in.readString();
        iconUri = in.readParcelable(Uri.class.getClassLoader());
        actions = in.createTypedArray(ShortcutAction.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(packageName);
        dest.writeString(componentName);
        dest.writeString(plainLabel);
        dest.writeParcelable(iconUri, flags);
        dest.writeTypedArray(actions, flags);
    }
}
