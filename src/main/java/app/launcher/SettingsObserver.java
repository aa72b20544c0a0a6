/*
 * Keeps PrefsProvider.systemVibrateOn in step with the system vibration setting.
 */
package app.launcher;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

/** Follows the system vibration settings for PrefsProvider. */
public final class SettingsObserver extends ContentObserver {
    public final PrefsProvider provider;
    public final ContentResolver resolver;

    public SettingsObserver(PrefsProvider provider, ContentResolver resolver, Handler handler) {
        super(handler);
        this.provider = provider;
        this.resolver = resolver;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // selfChange is ignored: each notice re-reads the setting through the resolver rather than
        // trusting the change itself.
        this.provider.systemVibrateOn = PrefsProvider.isVibrateSettingOn(this.resolver);
    }
}
