/*
 * Static helpers that store a Size or SizeF under a key by forwarding to the Bundle's own put
 * methods.
 */
package app.launcher;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public abstract class BundleSizeExtensions {

    public static final void putSizeF(Bundle bundle, String key, SizeF value) {
        bundle.putSizeF(key, value);
    }

    public static final void putSize(Bundle bundle, String key, Size value) {
        bundle.putSize(key, value);
    }

}
