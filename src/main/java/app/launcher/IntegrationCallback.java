package app.launcher;

import java.lang.ref.WeakReference;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;

/** Handed to Sesame with an integration switch: the state asked for, the settings it belongs to and the screen's context. */
public final class IntegrationCallback implements IntegrationOnComplete {
    public final boolean enabled;
    public final ShortcutSettings settings;
    public final WeakReference contextRef;

    public IntegrationCallback(boolean enabled, ShortcutSettings settings, WeakReference contextRef) {
        this.enabled = enabled;
        this.settings = settings;
        this.contextRef = contextRef;
    }
}
