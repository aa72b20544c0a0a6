/*
 * Activity that finishes its launch through the host base class and then closes at once, so it
 * never shows content of its own.
 */
package dralalio.launcher.sesame;

import android.os.Bundle;
import android.view.ViewGroup;

import app.Destination;
import app.HostContext;

/** An Activity that finishes right after it is created. */
public final class SesameConfigActivity extends HostContext {
    /**
     * There is no root view because the activity closes before any layout is set.
     */
    @Override public final ViewGroup getRootView() { throw new UnsupportedOperationException(); }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        completeLaunch();
        finish();
    }

    @Override public final Destination getScreenType() { return Destination.NONE; }
}
