/*
 * Receives the result of an asynchronous ResourcesCompat font load, records it on a FontAppearance
 * and forwards it to a FontResultListener; success and failure both mark the target loaded.
 */
package app.launcher;

import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

public final class FontLoadCallback extends ResourcesCompat.FontCallback {
    public final FontAppearance target;
    public final FontResultListener callback;

    public FontLoadCallback(FontAppearance target, FontResultListener callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int code) {
        target.loaded = true;
        callback.onFailed(code);
    }

    @Override
    public final void onFontRetrieved(Typeface tf) {
        // The stored typeface, which is also the one passed on, is the retrieved font recreated
        // with the target's style.
        target.typeface = Typeface.create(tf, target.style);
        target.loaded = true;
        callback.onRetrieved(target.typeface, false);
    }
}
