/*
 * Builds Suggestion objects, filling each argument whose bit is set in defaultMask with a default
 * value. The factory's SuggestionHost is passed through to every result, and its Context resolves
 * string resources. isPrimary has no bit and is always used as passed.
 */
package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function4;

public final class RequestFactory {

    public final SuggestionHost context;
    public final Context repository;

    public RequestFactory(SuggestionHost context2, Context context3) {
        this.context = context2;
        this.repository = context3;
    }

    public static Suggestion createRequest(RequestFactory factory, int titleResId, String titleText, int priority, int subtitleResId, String subtitle, int iconSize, int color, ScopedAction listener, BindingRef extension, boolean isPrimary, DisplayMode specs, long key, Function4 colorCallback, int defaultMask) {
        // Order matters here: the defaulted text uses titleId after bit 1 has applied. For
        // example, mask 24 (bits 8 and 16) sets subtitle1 to 0, so the subtitle text becomes null.
        int titleId = (defaultMask & 1) != 0 ? 0 : titleResId;
        String text = (defaultMask & 2) != 0 ? factory.repository.getString(titleId) : titleText;
        int prio = (defaultMask & 4) != 0 ? 2 : priority;
        int subtitle1 = (defaultMask & 8) != 0 ? 0 : subtitleResId;
        String subtitle1Text = (defaultMask & 16) != 0 ? subtitle1 != 0 ? factory.repository.getString(subtitle1) : null : subtitle;
        int subtitle2 = (defaultMask & 32) != 0 ? 2 : iconSize;
        int subtitle2Text = (defaultMask & 64) != 0 ? 0 : color;
        // When defaulted, the action depends on subtitle2Text, the color after bit 64. A nonzero
        // value gives a ResourceAction, and zero gives DefaultAction(2, null).
        ScopedAction scopedAction = (defaultMask & 128) != 0 ? subtitle2Text != 0 ? new ResourceAction(subtitle2Text, null) : new DefaultAction(2, null) : listener;
        BindingRef pbBinding = (defaultMask & 256) != 0 ? null : extension;
        DisplayMode specs1 = (defaultMask & 1024) != 0 ? DisplayMode.DEFAULT : specs;
        // A defaulted key takes the next value from the shared sequence, so every such call gets a
        // new key.
        long newKey = (defaultMask & 2048) != 0 ? IdCounter.defaultSequence.getAndIncrement() : key;
        Function4 animatorFactory = (defaultMask & 4096) != 0 ? null : colorCallback;

        BindingRef extension1 = pbBinding;
        DisplayMode specs2 = specs1;
        SuggestionHost context2 = factory.context;

        return new Suggestion(text, prio, subtitle1Text, subtitle2, subtitle2Text, scopedAction, animatorFactory, extension1, specs2, isPrimary, context2, newKey);
    }
}
