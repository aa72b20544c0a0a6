package app.launcher;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import androidx.core.provider.FontsContractCompat;

/**
 * Hands a font request's result to its callback on the callback's handler: the typeface where it was
 * found (result code 0), else the failure code.
 */
public final class RegistrySet {
    public final FontsContractCompat.FontRequestCallback callback;
    public final Handler handler;

    public RegistrySet(FontsContractCompat.FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler == null ? new Handler(Looper.getMainLooper()) : handler;
    }

    public void register(TypefaceResult result) {
        final Typeface typeface = result.typeface;
        final int code = result.resultCode;
        if (code == 0 && typeface != null) {
            handler.post(() -> callback.onTypefaceRetrieved(typeface));
        } else {
            handler.post(() -> callback.onTypefaceRequestFailed(code));
        }
    }
}
