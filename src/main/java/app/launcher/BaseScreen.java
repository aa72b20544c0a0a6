package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** Base of a settings screen (or of an entry group inside one): built into a PrefScreen under its key. */
public abstract class BaseScreen implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Payload2 payload;
    public final Context context;
    public final String key;
    public final SharedPreferences sharedPreferences;
    public final Analytics tracker;
    public final ActionJobQueue actionQueue;
    public final CoroutineScope scope;
    // Second names the subclasses and their click handlers read the context and key under.
    public final Context INSTANCE_PROJECTION;
    public final Context activity;
    public final String EVENT_PROJECTION;
    /** The scope that a restart of the home screen, asked for from this screen, runs in. */
    public final CoroutineScope launchArgument;

    public BaseScreen(Payload2 payload, String key) {
        this.payload = payload;
        this.context = payload.context;
        this.key = key;
        this.sharedPreferences = payload.sharedPreferences;
        this.tracker = payload.eventLogger;
        this.actionQueue = payload.dialogManager;
        this.scope = payload.coroutineScope;
        this.INSTANCE_PROJECTION = payload.context;
        this.activity = payload.context;
        this.EVENT_PROJECTION = key;
        this.launchArgument = payload.coroutineScope;
    }

    /** The key of the preference screen this one opens as; null for an entry group with no screen of its own. */
    public String getPreferenceScreenKey() {
        return null;
    }

    /** Builds this screen's preferences into {@code parent} and returns what it added. */
    public abstract PrefScreen buildScreen(SettingsActivity activity, Container parent);

    /** A screen with its own page returns it here; null keeps the plain preference list. */
    public Object createPage(SettingsActivity activity, ContinuationOwner owner) {
        return null;
    }

    /** Entries that belong to this screen and are built along with it. */
    public List getItems() {
        return Collections.emptyList();
    }

    public String getSummary() {
        return null;
    }

    /** Whether the user has Pro (the purchase state the settings were opened with). */
    public final boolean isPro() {
        return ((ProBadgeController) payload.purchaseModel).getProState().isPro;
    }

    /** The title of a Pro feature: with a Pro badge while the user has no Pro. */
    public final CharSequence resolveTitle(int titleRes, Context context) {
        CharSequence title = context.getText(titleRes);
        if (isPro()) {
            return title;
        }
        return context.getString(R.string.concatenation_dot, title, context.getText(R.string.pro_badge));
    }

    /** Called when the screen is shown again, to re-read values changed elsewhere. */
    public void refresh() {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
