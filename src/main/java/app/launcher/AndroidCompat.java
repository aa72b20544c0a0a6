/*
 * Static one-line wrappers around Android framework calls for audio focus requests, bitmap decode
 * color space, configuration color mode and pinned launcher items. Each forwards its arguments
 * straight to a single framework constructor, method or field and returns the framework's result
 * where there is one.
 */
package app.launcher;

import android.content.pm.LauncherApps;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Bundle;

public abstract class AndroidCompat {
    /**
     * Copies the settings of an existing request into a new builder, so a changed request can be
     * built without touching the original.
     */
    public static AudioFocusRequest.Builder newFocusBuilderFrom(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void warmUp() {
    }

    public static AudioFocusRequest.Builder createTransientFocusBuilder() {
        // Unlike newFocusBuilder, the focus-gain value is fixed here, not taken from the caller.
        return new AudioFocusRequest.Builder(2);
    }

    public static AudioFocusRequest.Builder newFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder disallowDelayedFocusGain(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(false);
    }

    public static void abandonFocus(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void acceptPinItem(LauncherApps.PinItemRequest request, Bundle extras) {
        request.accept(extras);
    }
}
