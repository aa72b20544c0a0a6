package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Locale;

/**
 * What a tip provider (Matcher3.resolve) is handed to build its card: the context and the card
 * factory. The providers read the factory under several names; they all hold the same object.
 */
public final class ContinuationOwner {
    public final Context context;
    public final Object host;
    public final Object ENTERPRISE_PROJECTION;
    public final Object EVENT_BASIC_PROJECTION;
    public final Object noticeBuilder;
    public final Object premiumStatus;
    public final Object promptBuilder;
    public final Object actionBuilder;
    /** The event parameters a ThemeController's sort options work on (restored when an option fails). */
    public Object state;
    /** The theme color sheet's owner (UiActionLambda 13): the theme manager and the preferences of the color. */
    public Object component;
    public Object preferences;
    /** The loudness update target that LoudnessUpdateListener hands the codec's parameters to. */
    public Object delegate;
    /** The Pro screen's list (PurchaseProScreen): whether the user has Pro, and the screen's config, session, alert time and launcher state. */
    public boolean isPro;
    public Object config;
    public Object session;
    public Object alertTime;
    public Object launcherState;

    public ContinuationOwner(Context context, Object host) {
        this.context = context;
        this.host = host;
        this.ENTERPRISE_PROJECTION = host;
        this.EVENT_BASIC_PROJECTION = host;
        this.noticeBuilder = host;
        this.premiumStatus = host;
        this.promptBuilder = host;
        this.actionBuilder = host;
    }

    public ContinuationOwner(boolean isPro, Context context, Object config, Object session, Object alertTime,
            Object launcherState) {
        this(context, config);
        this.isPro = isPro;
        this.config = config;
        this.session = session;
        this.alertTime = alertTime;
        this.launcherState = launcherState;
    }

    /** A reviewer's avatar: the first letter of the name on a circle of the colour. */
    public final Drawable createAvatar(String name, IconColor color) {
        String initial = name.isEmpty() ? "" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase(Locale.getDefault());
        return new TextIcon(initial, color);
    }
}
