/*
 * Wraps another FontResultCallback. When a typeface arrives, it is applied to the stored TextPaint
 * through FontCallback.applyTypeface with the stored context, and then handed with its flag to the
 * wrapped callback. A failure code passes straight through without touching the paint.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends FontResultCallback {

    public final FontCallback fontCallback;

    public final Context context;

    public final TextPaint textPaint;
    public final FontResultCallback wrapped;

    public TypefaceCallbackWrapper(FontCallback fontCallback, Context context, TextPaint textPaint, FontResultCallback fontResultCallback) {
        this.fontCallback = fontCallback;
        this.context = context;
        this.textPaint = textPaint;
        this.wrapped = fontResultCallback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z4) {
        TextPaint textPaint = this.textPaint;
        this.fontCallback.applyTypeface(this.context, textPaint, typeface);
        this.wrapped.onFontRetrieved(typeface, z4);
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.wrapped.onFontRetrievalFailed(i);
    }
}
