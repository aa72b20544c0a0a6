package app.launcher;

import android.content.Context;

/**
 * What the home screen's widget area works with: the feed of pinned widgets, the widget host
 * (which measures and binds the widgets), the screens and the places errors and reports go.
 */
public final class WidgetBinder implements WidgetCreator {
    public final Context context;
    public final Body feedManager;
    public final Client client;
    public final HomeController homeController;
    /** The widget host manager (WidgetHostManager), bound in the container as ChangeListener2. */
    public final ChangeListener2 widgetHostManager;
    public final ActionJobQueue jobQueue;
    public final AccountSession accountSession;
    /** The screen controller, resolved when first used. */
    public final IconFlow screens;
    public final ActionErrorSink errorSink;
    public final WidgetBinderConfig config;
    public final ReportBundle reports;
    /** The widget holder a holder's binder is made for, with the host bridge and the appearance (WidgetViewHolder). */
    public final WidgetContainer holder;
    public final Images hostBridge;
    public final Appearance appearance;

    public WidgetBinder(Context context, Body feedManager, Client client, HomeController homeController,
            ChangeListener2 widgetHostManager, ActionJobQueue jobQueue, AccountSession accountSession,
            IconFlow screens, ActionErrorSink errorSink, WidgetBinderConfig config, ReportBundle reports) {
        this.context = context;
        this.feedManager = feedManager;
        this.client = client;
        this.homeController = homeController;
        this.widgetHostManager = widgetHostManager;
        this.jobQueue = jobQueue;
        this.accountSession = accountSession;
        this.screens = screens;
        this.errorSink = errorSink;
        this.config = config;
        this.reports = reports;
        this.holder = null;
        this.hostBridge = null;
        this.appearance = null;
    }

    public WidgetBinder(WidgetContainer holder, Images hostBridge, Appearance appearance) {
        this.context = null;
        this.feedManager = null;
        this.client = null;
        this.homeController = null;
        this.widgetHostManager = null;
        this.jobQueue = null;
        this.accountSession = null;
        this.screens = null;
        this.errorSink = null;
        this.config = null;
        this.reports = null;
        this.holder = holder;
        this.hostBridge = hostBridge;
        this.appearance = appearance;
    }
}
