package app.launcher;

import android.content.Context;

/**
 * What a tip provider (Matcher3.resolve) is handed to build its card: the context and the card
 * factory. The providers read the factory under several names; they all hold the same object.
 */
public final class ContinuationOwner {
    public final Context context;
    public final Object host;
    public final Object ENTERPRISE_PROJECTION;
    public final Object noticeBuilder;
    public final Object premiumStatus;
    public final Object promptBuilder;
    public final Object actionBuilder;
    /** The event parameters a ThemeController's sort options work on (restored when an option fails). */
    public Object state;
    /** The theme color sheet's owner (UiActionLambda 13): the theme manager and the preferences of the color. */
    public Object component;
    public Object preferences;

    public ContinuationOwner(Context context, Object host) {
        this.context = context;
        this.host = host;
        this.ENTERPRISE_PROJECTION = host;
        this.noticeBuilder = host;
        this.premiumStatus = host;
        this.promptBuilder = host;
        this.actionBuilder = host;
    }
}
