package app.launcher;

import java.util.TreeSet;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;

/** The Sesame integration's process-wide state: whether it is enabled, the synced packages, the pending callback. */
public final class IntegrationState {
    // Read from the "isIntegrationEnabled" preference on init and on connect
    public static boolean enabled;
    // Packages Sesame has suggestions for, refreshed by SesameIntegration.syncSuggestions
    public static final TreeSet<String> packages = new TreeSet<>();
    // Set when enabling or disabling is requested
    public static IntegrationOnComplete callback;

    private IntegrationState() {
    }
}
