/*
 * Bundles the settings activity with the preference store, sources and settings that the look
 * page's preferences read, as final fields set once by the constructor, so each preference reaches
 * all of them through one object.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.settings.SettingsActivity;

/** The look settings' own page (LookScreen.createPage): the activity and the sources its preferences read. */
public final class LookPage {
    public final SettingsActivity activity;
    public final ContinuationOwner owner;
    public final SharedPreferences prefs;
    public final EmptyMarker marker;
    public final AlertTimeSource timeSource;
    public final IconSource iconSource;
    public final EmptyMarker13 iconPackSource;
    public final AppSettings2 settings;
    public final AppComponent component;

    /**
     * Each argument is stored as given, with no null check, so a missing source fails only when a
     * preference reads that field.
     */
    public LookPage(SettingsActivity activity, ContinuationOwner owner, SharedPreferences prefs, EmptyMarker marker,
            AlertTimeSource timeSource, IconSource iconSource, EmptyMarker13 iconPackSource, AppSettings2 settings,
            AppComponent component) {
        this.activity = activity;
        this.owner = owner;
        this.prefs = prefs;
        this.marker = marker;
        this.timeSource = timeSource;
        this.iconSource = iconSource;
        this.iconPackSource = iconPackSource;
        this.settings = settings;
        this.component = component;
    }
}
