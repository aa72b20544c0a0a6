/*
 * Bundles the collaborators that the details sheet is built with into one immutable holder. The
 * constructor stores each argument in the field of the same name, so the object only passes
 * references along and does no work of its own. Each parameter has a different declared type.
 * Field names do not always match their types, so look at the declared type when tracing what a
 * field holds.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** What the app details sheet is built with (DetailsSheet reads each of them). */
public final class AlphaScale {
    /**
     * Declared as IconPack, not as anything named after item actions; readers reach it under this
     * field name.
     */
    public final IconPack itemActions;
    public final WidgetSource widgetSource;
    public final ManagedProfileController profiles;
    public final Footer footer;
    public final ShortcutController shortcuts;
    public final ChangeListener2 listener;
    public final WidgetAddFlow widgetAdder;
    public final PopupWidgetPresenter popup;
    /**
     * Holds the ActionJobQueue. The WorkScope is in coroutineScope, and the AppOptionsState is in
     * scopeHolder.
     */
    public final ActionJobQueue scope;
    public final Client database;
    public final AccountSession session;
    public final UserProfileManager userProfiles;
    public final Analytics analytics;
    public final SharedPreferences preferences;
    public final WorkScope coroutineScope;
    /**
     * Whatever Context is passed stays referenced for as long as this holder is.
     */
    public final Context context;
    public final Body body;
    public final PackageHelper packageHelper;
    public final History history;
    public final AppOptionsState scopeHolder;
    public final ParentState parentState;
    public final Appearance appearance;
    public final HomeController homeController;
    public final ErrorReporter2 errorReporter;
    public final NoticeFactory notices;
    public final Fonts fonts;

    /**
     * Arguments are stored as given, in declaration order, with no null checks or copies. A null
     * argument is kept and only fails where a reader dereferences that field.
     */
    public AlphaScale(IconPack itemActions,
            WidgetSource widgetSource,
            ManagedProfileController profiles,
            Footer footer,
            ShortcutController shortcuts,
            ChangeListener2 listener,
            WidgetAddFlow widgetAdder,
            PopupWidgetPresenter popup,
            ActionJobQueue scope,
            Client database,
            AccountSession session,
            UserProfileManager userProfiles,
            Analytics analytics,
            SharedPreferences preferences,
            WorkScope coroutineScope,
            Context context,
            Body body,
            PackageHelper packageHelper,
            History history,
            AppOptionsState scopeHolder,
            ParentState parentState,
            Appearance appearance,
            HomeController homeController,
            ErrorReporter2 errorReporter,
            NoticeFactory notices,
            Fonts fonts) {
        this.itemActions = itemActions;
        this.widgetSource = widgetSource;
        this.profiles = profiles;
        this.footer = footer;
        this.shortcuts = shortcuts;
        this.listener = listener;
        this.widgetAdder = widgetAdder;
        this.popup = popup;
        this.scope = scope;
        this.database = database;
        this.session = session;
        this.userProfiles = userProfiles;
        this.analytics = analytics;
        this.preferences = preferences;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.body = body;
        this.packageHelper = packageHelper;
        this.history = history;
        this.scopeHolder = scopeHolder;
        this.parentState = parentState;
        this.appearance = appearance;
        this.homeController = homeController;
        this.errorReporter = errorReporter;
        this.notices = notices;
        this.fonts = fonts;
    }
}
