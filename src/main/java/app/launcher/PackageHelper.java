package app.launcher;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

/** Intents into other apps: the calendar, opened at the current time. */
public final class PackageHelper implements OptionsConfig {

    /** The calendar app at today (the clock's agenda opens it). */
    public static Intent calendarIntent(CalendarEvents.Companion calendar) {
        Uri.Builder uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
        ContentUris.appendId(uri, System.currentTimeMillis());
        return new Intent(Intent.ACTION_VIEW).setData(uri.build()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** The calendar app at today, from the calendar tile. */
    public static Intent createIntent(CalendarEvents.Companion calendar) {
        return calendarIntent(calendar);
    }
}
