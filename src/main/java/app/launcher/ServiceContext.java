package app.launcher;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Local stand-in for Firebase measurement's service hub, the object every measurement component hangs off.
 * It sends nothing anywhere: failed uploads that callers report are kept in {@link #failures}.
 */
public final class ServiceContext {
    /** The worker thread the components run on. */
    public interface Worker {
        void checkOnThread();
    }

    /** Measurement settings: the value of a flag, for an app id or (null) for all. */
    public interface Settings {
        long getLong(String appId, Object flag);
    }

    /** Handles a delayed tick. */
    public interface Delegate {
        void handle(long timestamp);
    }

    public interface Lifecycle {
        void onSessionExpired();
    }

    public interface AppInstance {
        String getAppInstanceId();
    }

    public final Context context;
    // the clock; callers read the time as System.currentTimeMillis()
    public final Object config;
    public final Settings settings;
    public final Worker worker;
    public final Logger3 logger;
    public final Preferences preferences;
    public final SessionState sessionState;
    public final HolderCache holderCache;
    public final LauncherModel launcherModel;
    public final IconCache iconCache;
    public final ThreadPolicy threadPolicy;
    public final FieldRegistry fieldRegistry;
    public final FieldAccessor fieldAccessor;
    public final ConsentSettings consentSettings;
    public final AppInstance appInstance;
    public final Delegate delegate;
    public final Lifecycle lifecycle;
    public final boolean enabled;
    public final ArrayList<String> failures = new ArrayList<>();
    public int createdComponents;
    public int initializedComponents;
    public int startedSessions;
    public int committedSessions;

    public ServiceContext(Context context, Object config, Settings settings, Worker worker, Logger3 logger, Preferences preferences, SessionState sessionState, HolderCache holderCache, LauncherModel launcherModel, IconCache iconCache, ThreadPolicy threadPolicy, FieldRegistry fieldRegistry, FieldAccessor fieldAccessor, ConsentSettings consentSettings, AppInstance appInstance, Delegate delegate, Lifecycle lifecycle, boolean enabled) {
        this.context = context;
        this.config = config;
        this.settings = settings;
        this.worker = worker;
        this.logger = logger;
        this.preferences = preferences;
        this.sessionState = sessionState;
        this.holderCache = holderCache;
        this.launcherModel = launcherModel;
        this.iconCache = iconCache;
        this.threadPolicy = threadPolicy;
        this.fieldRegistry = fieldRegistry;
        this.fieldAccessor = fieldAccessor;
        this.consentSettings = consentSettings;
        this.appInstance = appInstance;
        this.delegate = delegate;
        this.lifecycle = lifecycle;
        this.enabled = enabled;
    }

    /** A component must exist and, when it initializes itself, have done so. */
    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (component instanceof Initializable && !((Initializable) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void checkInitialized(Object component) {
        requireInitialized(component);
    }

    public static void checkPresent(Object component) {
        requireInitialized(component);
    }

    public static void requireNonNull(Object component) {
        requireInitialized(component);
    }

    public static void requireActive(Object component) {
        requireInitialized(component);
    }

    public static void register(Object component) {
        requireInitialized(component);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Delegate getDelegate() {
        return this.delegate;
    }

    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    public final Logger3 getLogger() {
        requireInitialized(this.logger);
        return this.logger;
    }

    public final Settings getSettings() {
        return this.settings;
    }

    /** The consent state; one state serves every app id here. */
    public final ConsentSettings getConsentSettings(String appId) {
        return this.consentSettings;
    }

    public final AppInstance getInstance(Object request) {
        return this.appInstance;
    }

    /** Opens a session on the hub; it records its start and commit here. */
    public final Session openSession() {
        return new Session() {
            @Override
            public void start() {
                startedSessions++;
            }

            @Override
            public void commit() {
                committedSessions++;
            }
        };
    }

    public final void reportFailure(boolean retry, int responseCode, IOException exception, byte[] response, String url, ArrayList headers) {
        this.failures.add(responseCode + " " + url + (exception != null ? " " + exception : ""));
    }
}
