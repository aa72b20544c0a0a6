package app.launcher;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * Toggle of the home widget's media player row: stores the checked state and shows the home page again. The
 * player needs notification access (the dots listener), so it only stays on while that is available.
 */
public final class MediaToggleAction implements Callback8 {
    public final boolean dotsAvailable;
    public final ToggleState host;
    public final DialogBuilder builder;

    public MediaToggleAction(boolean dotsAvailable, ToggleState host, DialogBuilder builder) {
        this.dotsAvailable = dotsAvailable;
        this.host = host;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean enabled = (Boolean) checked && dotsAvailable;
        SharedPreferences.Editor editor = host.preferences.edit();
        editor.putBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", enabled);
        editor.apply();
        ScreenController screens = host.controller;
        if (screens.currentScreen == screens.listener) {
            screens.listener.onShown();
        }
        return Unit.INSTANCE;
    }
}
