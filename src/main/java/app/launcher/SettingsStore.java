package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The remote config values of the launcher, kept on the device in their own SharedPreferences file.
 * Nothing is fetched from anywhere: a key that was never stored reads as null and the caller uses
 * its own default.
 */
public final class SettingsStore implements InviteFlag {
    public static final String FILE_NAME = "remote_config";

    /** The store the app built last (read by {@link FeatureFlags#getValue(String)}). */
    public static volatile SettingsStore instance;

    public final Context context;
    public final SharedPreferences appPreferences;
    public final InviteSource inviteSource;
    public final Client client;
    public final Sentinel sentinel;
    public final Events events;
    public final Gestures gestures;
    public final InviteAcceptor inviteAcceptor;
    public final SharedPreferences store;
    /** Objects that follow config changes; callers reach the set under both names. */
    public final Listeners listeners;
    public final Listeners preferences;
    private volatile Map<String, ?> values;

    public SettingsStore(Context context, SharedPreferences appPreferences, InviteSource inviteSource,
            Client client, Sentinel sentinel, Events events, Gestures gestures, InviteAcceptor inviteAcceptor) {
        this.context = context;
        this.appPreferences = appPreferences;
        this.inviteSource = inviteSource;
        this.client = client;
        this.sentinel = sentinel;
        this.events = events;
        this.gestures = gestures;
        this.inviteAcceptor = inviteAcceptor;
        this.store = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        this.listeners = new Listeners();
        this.preferences = this.listeners;
        this.values = new HashMap<>(this.store.getAll());
        instance = this;
    }

    /** Activates the stored values: the in-memory view is read again from the file. */
    public void setEnabled(boolean force) {
        this.values = new HashMap<>(this.store.getAll());
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) this.values.get(key);
    }

    public <T> T resolve(String key) {
        return get(key);
    }

    public <T> T preferences(String key) {
        return get(key);
    }

    public Boolean getBoolean(String key) {
        Object value = this.values.get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public Boolean getFlag(String key) {
        return getBoolean(key);
    }

    public Integer getInt(String key) {
        Object value = this.values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    /** A version number the config names (e.g. the server's similar-apps version), or null. */
    public Integer getVersion(String key) {
        return getInt(key);
    }

    public Long getLong(String key) {
        Object value = this.values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    public Number getNumber(String key) {
        Object value = this.values.get(key);
        return value instanceof Number ? (Number) value : null;
    }

    /** Reads the stored values again (nothing is fetched; see the class comment). */
    public void refresh(boolean force) {
        setEnabled(force);
    }

    /** The value stored under key as text, with its source (2: fetched), or null when none is stored. */
    public ConfigValue getConfigValue(String key) {
        Object value = this.values.get(key);
        return value == null ? null : new ConfigValue(String.valueOf(value), 2);
    }

    public String getString(String key) {
        Object value = this.values.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The set of objects that follow config changes, under the names its callers add with. */
    public static final class Listeners extends CopyOnWriteArraySet<Object> {
        public final void register(Object listener) {
            add(listener);
        }

        public final void addListener(Object listener) {
            add(listener);
        }

        public final void registerListener(Object listener) {
            add(listener);
        }

        public final void context(Object listener) {
            add(listener);
        }
    }
}
