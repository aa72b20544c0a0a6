package app.launcher;

import android.graphics.Typeface;

/** Hears how loading a text appearance's font went. */
public interface FontResultListener {
    void onRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    void onFailed(int reason);
}
