package app.launcher;

import android.content.SharedPreferences;

/**
 * Presenter of the home widget (clock, at-a-glance) options; bound in the container as the
 * owner of their actions, which read its collaborators.
 */
public final class ToggleState {
    public final ScreenController controller;
    public final WorkScope scope;
    public final SharedPreferences preferences;
    public final Body appList;
    public final ActionJobQueue repository;
    // The same queue under the name the widget settings' row actions post to.
    public final ActionJobQueue scheduler;
    public final Client client;
    public final AccountSession proManager;
    public final Marker2 marker;
    public final GestureHandler gestureHandler;
    public final Tagged notificationDots;
    public final ListenerHolder holder;
    public final DimensionsManager layoutManager;
    public final CalendarEvents calendarEvents;
    public final CoroutineDispatchers dispatchers;
    public final AlertTimeSource timeSource;
    public final Marker20 nodeHolder;
    public final WidgetBinder widgetBinder;
    public final ParentState parentState;
    public final PermissionChecker permissionChecker;
    public final IconPack iconPack;
    public final Analytics analytics;
    public final UserProfileManager userProfileManager;
    public final PurchaseIssueReporter issueReporter;
    // The "add widget" row's check, which opens the widget picker
    public final WidgetAddValidator validator;
    public boolean loading;
    public boolean busy;
    /** The state and flag a widget option's dialog has set so far (its toggles replace it). */
    public ToggleUpdate handler = new ToggleUpdate(null, null);

    /** The clock (ClockWidget), bound in the container as the dispatchers. */
    public final CoroutineDispatchers getClock() {
        return dispatchers;
    }
    /** Told an option's new state when its dialog is confirmed. */
    public Listener listener;

    /** What takes a widget option's new state. */
    public interface Listener {
        void update(ToggleUpdate update);
    }

    public ToggleState(ScreenController controller, WorkScope scope, SharedPreferences preferences, Body appList,
            ActionJobQueue repository, Client client, AccountSession proManager, Marker2 marker,
            GestureHandler gestureHandler, Tagged notificationDots, ListenerHolder holder,
            DimensionsManager layoutManager, CalendarEvents calendarEvents, CoroutineDispatchers dispatchers,
            AlertTimeSource timeSource, Marker20 nodeHolder, WidgetBinder widgetBinder, ParentState parentState,
            PermissionChecker permissionChecker, IconPack iconPack, Analytics analytics,
            UserProfileManager userProfileManager, PurchaseIssueReporter issueReporter) {
        this.controller = controller;
        this.scope = scope;
        this.preferences = preferences;
        this.appList = appList;
        this.repository = repository;
        this.scheduler = repository;
        this.client = client;
        this.proManager = proManager;
        this.marker = marker;
        this.gestureHandler = gestureHandler;
        this.notificationDots = notificationDots;
        this.holder = holder;
        this.layoutManager = layoutManager;
        this.calendarEvents = calendarEvents;
        this.dispatchers = dispatchers;
        this.timeSource = timeSource;
        this.nodeHolder = nodeHolder;
        this.widgetBinder = widgetBinder;
        this.parentState = parentState;
        this.permissionChecker = permissionChecker;
        this.iconPack = iconPack;
        this.analytics = analytics;
        this.userProfileManager = userProfileManager;
        this.issueReporter = issueReporter;
        this.validator = new WidgetAddValidator(controller);
    }

    /** Marks the options as loading while a widget move or refresh is under way. */
    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setBusy(boolean busy) {
        this.busy = busy;
    }
}
