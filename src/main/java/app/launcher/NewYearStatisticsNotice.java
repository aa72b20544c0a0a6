/*
 * Backs one home-screen notice kind with a single stored flag. matches reports whether the flag is
 * set, and resolve builds the notice, whose button clears the flag and posts the change on the
 * event bus. Both methods accept only the new-year statistics kind and throw for any other.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

/**
 * The new-year statistics notice: "Your phone use in (year)". It shows while the new-year special that
 * the data migration switches on is on, and goes once the user has seen it.
 */
public final class NewYearStatisticsNotice implements NoticeData {
    public static final String KEY_NEW_YEAR_SPECIAL = "dralalio.launcher.key.NEW_YEAR_SPECIAL";

    public final Context context;
    public final SharedPreferences preferences;
    public final EventBus eventBus;

    public NewYearStatisticsNotice(Context context, SharedPreferences preferences, EventBus eventBus) {
        this.context = context;
        this.preferences = preferences;
        this.eventBus = eventBus;
    }

    @Override
    public boolean matches(ChangeType changeType) {
        if (changeType != ChangeType.NEW_YEAR_STATISTICS) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A missing key reads as false, so the notice stays hidden until something writes true
        // under this key.
        return preferences.getBoolean(KEY_NEW_YEAR_SPECIAL, false);
    }

    @Override
    public ActionEvent resolve(ChangeType changeType, ContinuationOwner owner) {
        if (changeType != ChangeType.NEW_YEAR_STATISTICS) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ScopedAction onClick = (notice, view) -> {
            // The flag is cleared before the bus post, and apply() updates the preferences in
            // memory at once, so anything reacting to the post that calls matches already sees
            // false.
            preferences.edit().putBoolean(KEY_NEW_YEAR_SPECIAL, false).apply();
            eventBus.post(ChangeType.NEW_YEAR_STATISTICS, this);
            return kotlin.Unit.INSTANCE;
        };
        // The year in the title comes from YearRanges.getAcademicYear, turned into its decimal
        // text.
        String title = context.getString(R.string.your_phone_use_in_year_x, String.valueOf(YearRanges.getAcademicYear()));
        return ConnectionProvider.create((ConnectionProvider) owner.host, owner, 0, title,
                R.string.button_okay, null, R.drawable.ic_ip_act_timer, 0, onClick, 0);
    }
}
