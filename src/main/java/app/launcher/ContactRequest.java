package app.launcher;

import android.content.Context;

/** The icon of a contact to load: its lookup key, name and profile, and the icon size, shape and caches to draw it with. */
public final class ContactRequest {

    /** Whether the contact is one of the work profile. */
    public static final class Profile {
        public final boolean isWork;

        public Profile(boolean isWork) {
            this.isWork = isWork;
        }
    }

    public final Context appContext;
    public final String lookupKey;
    public final String iconName;
    public final Profile profile;
    public final int resourceId;
    public final IconShapeCallback shapeCallback;
    public final Object sizeManager;
    public final Object iconCache;

    public ContactRequest(Context appContext, String lookupKey, String iconName, Profile profile, int resourceId,
            IconShapeCallback shapeCallback, Object sizeManager, Object iconCache) {
        this.appContext = appContext;
        this.lookupKey = lookupKey;
        this.iconName = iconName;
        this.profile = profile;
        this.resourceId = resourceId;
        this.shapeCallback = shapeCallback;
        this.sizeManager = sizeManager;
        this.iconCache = iconCache;
    }
}
