package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The host of the clock and weather widgets: the components that follow its lifecycle register in listeners. */
public final class ClockHost implements ClockHostProvider {
    public final Context context;
    public final SharedPreferences preferences;
    public final AppScope scope;
    public final Account2 account;
    public final Notifier listeners = new Notifier();

    public ClockHost(Context context, SharedPreferences preferences, AppScope scope, Account2 account) {
        this.context = context;
        this.preferences = preferences;
        this.scope = scope;
        this.account = account;
    }

    /** Brings the clocks that follow this host up to date (the start does it once the launcher is set up). */
    public final void refresh() {
        for (Object listener : new java.util.ArrayList<Object>(this.listeners.entries)) {
            if (listener instanceof ClockListener) {
                ((ClockListener) listener).onTick();
            }
        }
    }
}
