package app.launcher;

import android.window.OnBackInvokedCallback;

/** A back callback that the launcher registers with a window's back dispatcher. */
public interface BackInvokedHandler extends OnBackInvokedCallback {
}
