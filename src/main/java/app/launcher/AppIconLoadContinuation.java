/*
 * Carries the saved state of IconFactory.createIconFromSource across coroutine suspension: the
 * public fields hold that method's locals and label holds its resume point, and invokeSuspend
 * re-enters the method with this object.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.os.UserHandle;

public final class AppIconLoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public ItemInfo icon;
    public Drawable appInfo;
    public boolean activityInfo;
    public IconFactory loaded;
    public AppSettings2 component;
    public UserHandle iconFactory;
    public FallbackIconProvider user;
    public final IconFactory owner;

    public AppIconLoadContinuation(IconFactory fileOwner, ContinuationImpl

            completion) {
        super(completion);
        this.owner = fileOwner;
    }

    @Override
    public final Object invokeSuspend(Object

                                              $result) {
        result = $result;
        // Setting the sign bit on label marks the next createIconFromSource call as a resume
        // rather than a fresh start.
        label |= Integer.MIN_VALUE;
        return owner.createIconFromSource(null, null, null, null, null, false, false, this);
    }

}
