/*
 * Bundles thirteen services handed in by the container, from preferences, fonts and icons to
 * scheduling, rate limiting and login, into public final fields set once.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** What the container builds under this name: the services it is handed. */
public final class Agent {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final FontManager fontManager;
    public final IconProvider iconProvider;
    public final AgentConfig agentConfig;
    public final Sentinel sentinel;
    public final Initializer initializer;
    public final DeviceStateService deviceState;
    public final TaskScheduler taskScheduler;
    public final RateLimiter rateLimiter;
    public final ValueProvider valueProvider;
    public final SessionStore sessionStore;
    public final AuthLoginManager authLoginManager;

    /**
     * Stores each argument in the field of the same name without checks. Every field is final, so
     * holders read the services directly and none can be swapped after construction.
     */
    public Agent(Context context, SharedPreferences sharedPreferences, FontManager fontManager, IconProvider iconProvider, AgentConfig agentConfig, Sentinel sentinel, Initializer initializer, DeviceStateService deviceState, TaskScheduler taskScheduler, RateLimiter rateLimiter, ValueProvider valueProvider, SessionStore sessionStore, AuthLoginManager authLoginManager) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.fontManager = fontManager;
        this.iconProvider = iconProvider;
        this.agentConfig = agentConfig;
        this.sentinel = sentinel;
        this.initializer = initializer;
        this.deviceState = deviceState;
        this.taskScheduler = taskScheduler;
        this.rateLimiter = rateLimiter;
        this.valueProvider = valueProvider;
        this.sessionStore = sessionStore;
        this.authLoginManager = authLoginManager;
    }
}
