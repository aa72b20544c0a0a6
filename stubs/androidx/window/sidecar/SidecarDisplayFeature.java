// A plain stand-in for the window sidecar, which the phone maker supplies on the device and no
// registry serves. Only what the launcher calls.
package androidx.window.sidecar;

import android.graphics.Rect;

public final class SidecarDisplayFeature {
    private final Rect rect = new Rect();
    private int type;

    public Rect getRect() {
        return rect;
    }

    public int getType() {
        return type;
    }
}
