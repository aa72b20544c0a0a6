/*
 * Groups the seven dependencies of the Look settings page in final fields, filled once by the
 * constructor, so the page receives them as one injected object.
 */
package app.launcher;

import android.content.SharedPreferences;

/** The dependencies of the Look settings page, injected as one. */
public final class Pipeline {
    public final SharedPreferences prefs;
    public final EmptyMarker13 iconPackSource;
    public final AlertTimeSource timeSource;
    public final IconSource iconSource;
    public final EmptyMarker marker;
    public final AppSettings2 settings;
    public final AppComponent component;

    /**
     * Arguments are stored as given, each in the field of matching type; nothing is validated or
     * copied here.
     */
    public Pipeline(SharedPreferences prefs, EmptyMarker13 iconPackSource, AlertTimeSource timeSource,
            IconSource iconSource, EmptyMarker marker, AppSettings2 settings, AppComponent component) {
        this.prefs = prefs;
        this.iconPackSource = iconPackSource;
        this.timeSource = timeSource;
        this.iconSource = iconSource;
        this.marker = marker;
        this.settings = settings;
        this.component = component;
    }
}
