package dralalio.launcher.usage.survey;

import android.content.SharedPreferences;

import app.launcher.ActionErrorSink;
import app.launcher.ActionEvent;
import app.launcher.AppList;
import app.launcher.AppUse;
import app.launcher.Body;
import app.launcher.ChangeType;
import app.launcher.ClientConfig;
import app.launcher.ColorAttributes;
import app.launcher.Colors;
import app.launcher.ConnectionProvider;
import app.launcher.ContinuationOwner;
import app.launcher.Dismissible;
import app.launcher.EventBus;
import app.launcher.FeedListener;
import app.launcher.Handler2;
import app.launcher.IoDispatcher2;
import app.launcher.ListenerContract;
import app.launcher.ManagedProfileController;
import app.launcher.Marker20;
import app.launcher.Matcher3;
import app.launcher.PermissionChecker;
import app.launcher.PermissionManager;
import app.launcher.SettingsStore;
import app.launcher.ShowingSurvey;
import app.launcher.SurveyController;
import app.launcher.SurveyQuestionHandler;
import app.launcher.UsageStatsSource;
import app.launcher.UserProfileManager;
import app.launcher.ViewActionHandler2;
import app.launcher.AppContext3;

import dralalio.launcher.R;
import kotlinx.coroutines.CoroutineScope;
import org.koin.java.KoinJavaComponent;

/**
 * The unwanted-app-use survey while SurveyController lets it run: it follows the usage source, the permission
 * results, the app list and the remote config, and while a recent app use waits for its question
 * ({@link #cooldownState} a {@link ShowingSurvey}) it offers the survey as a notice (ChangeType.APP_USE_SURVEY)
 * whose click asks it (submitSurvey). After an answer the survey rests for a day.
 */
public final class AppUseSurveyController implements Matcher3, FeedListener, ListenerContract, Dismissible {
    /** When the next app use survey may be offered (ms since the epoch). */
    public static final String KEY_NEXT_COOLDOWN_EXPIRATION = "dralalio.launcher.key.APP_USE_SURVEY_NEXT_COOLDOWN_EXPIRATION";

    public final SurveyQuestionHandler questionHandler;
    public final SettingsStore settings;
    public final SharedPreferences preferences;
    public final Handler2 usageStats;
    public final Marker20 host;
    public final ConnectionProvider tipDisplay;
    public final EventBus notices;
    public final Body body;
    public final ManagedProfileController profileController;
    public final CoroutineScope scope;
    public final UserProfileManager profileManager;
    public final Colors colors;
    public final IoDispatcher2 sessionTracker;
    public final ActionErrorSink usageStore;
    public final ClientConfig clientConfig;
    public final SurveyController controller;
    /** The container's permission checker, whose results this survey follows. */
    public final PermissionChecker permissions;
    /** The survey's state: a ShowingSurvey while an app use waits for its question, else null. */
    public ColorAttributes cooldownState;

    public AppUseSurveyController(SurveyQuestionHandler questionHandler, SettingsStore settings, SharedPreferences preferences,
            Handler2 usageStats, Marker20 host, ConnectionProvider tipDisplay, EventBus notices, Body body,
            ManagedProfileController profileController, CoroutineScope scope, UserProfileManager profileManager,
            Colors colors, IoDispatcher2 sessionTracker, ActionErrorSink usageStore, ClientConfig clientConfig,
            SurveyController controller) {
        this.questionHandler = questionHandler;
        this.settings = settings;
        this.preferences = preferences;
        this.usageStats = usageStats;
        this.host = host;
        this.tipDisplay = tipDisplay;
        this.notices = notices;
        this.body = body;
        this.profileController = profileController;
        this.scope = scope;
        this.profileManager = profileManager;
        this.colors = colors;
        this.sessionTracker = sessionTracker;
        this.usageStore = usageStore;
        this.clientConfig = clientConfig;
        this.controller = controller;
        this.permissions = KoinJavaComponent.get(PermissionChecker.class);

        ((UsageStatsSource) usageStats).dispatcher.listeners.add(this);
        ((PermissionManager) permissions).listeners.add(this);
        ((AppList) body).addListener(this);
        settings.listeners.add(this);
        refresh();
    }

    /** Whether the day of rest after the last survey has passed. */
    public final boolean isCooldownOver() {
        return System.currentTimeMillis() >= preferences.getLong(KEY_NEXT_COOLDOWN_EXPIRATION, 0L);
    }

    /** A recent app use to ask about: the survey offers it once its rest is over. */
    public final void onAppUse(AppUse appUse, long monitoringStartUptimeMillis) {
        if (isCooldownOver()) {
            cooldownState = new ShowingSurvey(monitoringStartUptimeMillis, appUse);
        }
        refresh();
    }

    /** The question was answered (or left): the survey rests for a day and its notice goes. */
    public final void onSurveyFinished() {
        preferences.edit().putLong(KEY_NEXT_COOLDOWN_EXPIRATION, System.currentTimeMillis() + 86400000L).apply();
        cooldownState = null;
        refresh();
    }

    /** Posts the notice again: shown while a survey waits, taken back otherwise. */
    public final void refresh() {
        notices.post(ChangeType.APP_USE_SURVEY, this);
    }

    @Override
    public final boolean matches(ChangeType changeType) {
        if (changeType != ChangeType.APP_USE_SURVEY) {
            throw new IllegalArgumentException("Unexpected notice " + changeType);
        }
        return cooldownState instanceof ShowingSurvey && isCooldownOver();
    }

    @Override
    public final ActionEvent resolve(ChangeType changeType, ContinuationOwner continuationOwner) {
        if (changeType != ChangeType.APP_USE_SURVEY) {
            throw new IllegalArgumentException("Unexpected notice " + changeType);
        }
        // Only the title, the icon and the click are given (mask 220 leaves the rest at their defaults)
        return ConnectionProvider.create(tipDisplay, continuationOwner, R.string.wi_survey_unwanted_overall_app_use_prompt, null,
                0, null, R.drawable.ic_ip_act_survey, 0, new ViewActionHandler2(3, this), 220);
    }

    @Override
    public final void onPermissionResult(AppContext3 context, String permission, boolean granted) {
        refresh();
    }

    /** The remote config changed. */
    @Override
    public final void onDataChanged() {
        refresh();
    }
}
