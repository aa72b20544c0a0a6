/*
 * Bundles twenty-two collaborators of the home screen into one unchanging value so they can be
 * passed as a single argument. The constructor stores each argument in its matching field and does
 * nothing else: there is no validation, copying or lazy lookup, and no method here reads or
 * combines the fields.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/** The dependencies of the home screen, as the container gathers them for it. */
public final class HomeDependencies {
    /**
     * Every field is final and set only by the constructor, so a holder keeps the same references
     * for its whole life; replacing a dependency means building a new instance.
     */
    public final CoroutineScope coroutineScope;
    public final SharedPreferences preferences;
    public final Body body;
    public final ActionJobQueue actionJobQueue;
    public final Client client;
    public final AccountSession accountSession;
    public final Marker2 marker2;
    public final GestureHandler gestureHandler;
    public final Tagged tagged;
    public final ListenerHolder listenerHolder;
    public final DimensionsManager dimensionsManager;
    public final CalendarEvents calendarEvents;
    public final CoroutineDispatchers coroutineDispatchers;
    public final AlertTimeSource alertTimeSource;
    public final Marker20 marker20;
    public final WidgetHost widgetHost;
    public final ParentState parentState;
    public final PermissionChecker permissionChecker;
    public final IconPack iconPack;
    public final Analytics analytics;
    public final UserProfileManager userProfileManager;
    public final PurchaseIssueReporter purchaseIssueReporter;

    /**
     * Arguments are matched to fields by position alone, so a new dependency has to be added to
     * the field list, the parameter list and the assignments together.
     */
    public HomeDependencies(
            CoroutineScope coroutineScope,
            SharedPreferences preferences,
            Body body,
            ActionJobQueue actionJobQueue,
            Client client,
            AccountSession accountSession,
            Marker2 marker2,
            GestureHandler gestureHandler,
            Tagged tagged,
            ListenerHolder listenerHolder,
            DimensionsManager dimensionsManager,
            CalendarEvents calendarEvents,
            CoroutineDispatchers coroutineDispatchers,
            AlertTimeSource alertTimeSource,
            Marker20 marker20,
            WidgetHost widgetHost,
            ParentState parentState,
            PermissionChecker permissionChecker,
            IconPack iconPack,
            Analytics analytics,
            UserProfileManager userProfileManager,
            PurchaseIssueReporter purchaseIssueReporter) {
        // No null check is made: a null argument is stored as is and surfaces only when a user of
        // that field calls into it.
        this.coroutineScope = coroutineScope;
        this.preferences = preferences;
        this.body = body;
        this.actionJobQueue = actionJobQueue;
        this.client = client;
        this.accountSession = accountSession;
        this.marker2 = marker2;
        this.gestureHandler = gestureHandler;
        this.tagged = tagged;
        this.listenerHolder = listenerHolder;
        this.dimensionsManager = dimensionsManager;
        this.calendarEvents = calendarEvents;
        this.coroutineDispatchers = coroutineDispatchers;
        this.alertTimeSource = alertTimeSource;
        this.marker20 = marker20;
        this.widgetHost = widgetHost;
        this.parentState = parentState;
        this.permissionChecker = permissionChecker;
        this.iconPack = iconPack;
        this.analytics = analytics;
        this.userProfileManager = userProfileManager;
        this.purchaseIssueReporter = purchaseIssueReporter;
    }
}
