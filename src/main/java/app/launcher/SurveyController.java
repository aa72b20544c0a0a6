/*
 * Creates or tears down an AppUseSurveyController whenever its eligibility may have changed. The
 * constructor registers with shared preferences, the settings store and the app list, then checks
 * eligibility once. Later notifications re-run refreshSurvey: a data change, a change to the
 * archived feed, or a change to one of four preference keys. refreshSurvey acts only when whether
 * a survey exists differs from what the conditions require, so repeated calls never build a second
 * controller.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

import dralalio.launcher.usage.survey.AppUseSurveyController;

public final class SurveyController implements Dismissible, SharedPreferences.OnSharedPreferenceChangeListener, FeedListener {
    public final WellbeingSurveyController storage;
    public final SettingsStore config;
    public final Body usageSource;
    public final Hasher eligibility;
    public final PermissionChecker surveyCallback;
    public final LayoutManager surveyConfig;
    public AppUseSurveyController survey;

    public SurveyController(SharedPreferences prefs, WellbeingSurveyController storage, SettingsStore config, Body usageSource, Hasher eligibility, PermissionChecker surveyCallback, LayoutManager surveyConfig) {
        this.storage = storage;
        this.config = config;
        this.usageSource = usageSource;
        this.eligibility = eligibility;
        this.surveyCallback = surveyCallback;
        this.surveyConfig = surveyConfig;

        prefs.registerOnSharedPreferenceChangeListener(this);
        config.listeners.add(this);
        ((AppList) usageSource).addListener(this);

        // Checking right away means the survey exists from the start when the conditions already
        // hold.
        this.refreshSurvey();
    }

    @Override
    public final void onDataChanged() {
        refreshSurvey();
    }

    @Override
    public final void onDataInvalidated(Set added, Set removed, Set updated) {

    }

    @Override
    public final void onFeedChanged(FeedList list, List added, List removed, List updated, List orderUpdated, boolean reverseOrderChanged, boolean scrollbarChanged) {
        // Only the archived feed matters here, because eligibility depends on whether that feed is
        // empty.
        if (list.equals(((AppList) usageSource).archivedFeed)) {
            refreshSurvey();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A null key is ignored, and any key other than the four below causes no refresh.
        if (key == null) return;
        switch (key) {
            case "dralalio.launcher.key.ANALYTICS":
            case "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS":
            case "dralalio.launcher.key.SLEEP_SURVEY_ENABLED":
            case "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME":
                refreshSurvey();
        }
    }

    public final void refreshSurvey() {
        if (!FeatureFlags.enabled) return;

        boolean present = survey != null;
        // bit 0 of the wellbeing survey flags has to be set
        boolean enabled = ((UsageReportManager) eligibility).isSleepSurveyEnabled()
                && !((AppList) usageSource).archivedFeed.items.isEmpty()
                && surveyCallback.getHasUsageStatsAccess()
                && (storage.preferences.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0) & 1) == 1
                && Objects2.equals(config.get("unwanted_app_use_survey_enabled"), Boolean.TRUE)
                && FeatureFlags.enabled;
        // For example, with no survey and every condition true, present is false and enabled is
        // true, so a controller is built; a second call then returns here.
        if (present == enabled) return;

        if (enabled) {
            LayoutManager c = surveyConfig;
            // The new controller gets the LayoutManager's fields plus this instance as its last
            // argument.
            survey = new AppUseSurveyController(
                    c.questionHandler,
                    c.settings,
                    c.preferences,
                    c.haptic,
                    c.images,
                    c.animationPool,
                    c.resourceCache,
                    c.body,
                    c.profileController,
                    c.scope,
                    c.profileManager,
                    c.touchState,
                    c.gestureDetector,
                    c.errorSink,
                    c.clientConfig,
                    this);
        } else {
            // Teardown removes the survey from the usage-stats dispatcher, the permission manager,
            // the app list and the settings listeners, so the discarded controller gets no further
            // callbacks.
            if (survey != null) {
                ((UsageStatsSource) survey.usageStats).dispatcher.listeners.remove(survey);
                ((PermissionManager) survey.permissions).listeners.remove(survey);
                ((AppList) survey.body).removeListener(survey);
                survey.settings.listeners.remove(survey);
            }
            survey = null;
        }
    }
}
