/*
 * Holds six references for the icon-pack options, each set once by the constructor and never
 * reassigned, so the options always see the same objects; nothing here checks for null.
 */
package app.launcher;

import android.content.SharedPreferences;

/** The container's bundle of what the icon-pack options act on. */
public final class ModuleL {
    public final Body body;
    public final ScreenController screenController;
    public final ActionErrorSink errorSink;
    public final IconPack iconPack;
    public final SharedPreferences preferences;
    public final AccountSession accountSession;

    /**
     * Parameters map one-to-one onto the fields in the same order; each value is stored as given.
     */
    public ModuleL(Body body, ScreenController screenController, ActionErrorSink errorSink, IconPack iconPack,
            SharedPreferences preferences, AccountSession accountSession) {
        this.body = body;
        this.screenController = screenController;
        this.errorSink = errorSink;
        this.iconPack = iconPack;
        this.preferences = preferences;
        this.accountSession = accountSession;
    }
}
