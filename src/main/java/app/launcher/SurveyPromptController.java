/*
 * Holds the seven services its constructor is given in public final fields and has no behaviour of
 * its own. Every field is set once, here, and is read directly by whoever is handed this object.
 */
package app.launcher;

import android.content.SharedPreferences;

/** What the container builds under this name: the services it is handed. */
public final class SurveyPromptController {
    public final SharedPreferences sharedPreferences;
    public final SurveyCoordinator surveyCoordinator;
    public final SettingsStore settingsStore;
    public final Body body;
    public final Hasher hasher;
    public final SearchIndex searchIndex;
    public final PromptScheduler promptScheduler;

    /**
     * Each argument is stored as given, with no null check, so a null service shows up only where
     * its field is later used.
     */
    public SurveyPromptController(SharedPreferences sharedPreferences, SurveyCoordinator surveyCoordinator, SettingsStore settingsStore, Body body, Hasher hasher, SearchIndex searchIndex, PromptScheduler promptScheduler) {
        this.sharedPreferences = sharedPreferences;
        this.surveyCoordinator = surveyCoordinator;
        this.settingsStore = settingsStore;
        this.body = body;
        this.hasher = hasher;
        this.searchIndex = searchIndex;
        this.promptScheduler = promptScheduler;
    }
}
