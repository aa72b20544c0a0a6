package app.launcher;

import android.graphics.Typeface;

/** Told when a font asked for asynchronously has been loaded or could not be. */
public abstract class FontResultCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRetrievalFailed(int reason);
}
