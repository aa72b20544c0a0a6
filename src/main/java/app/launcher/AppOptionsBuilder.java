/*
 * Builds the entries of an item's options sheet and acts as the context for screens opened from
 * that sheet. The constructor stores its collaborators, then derives the host dialog and its
 * target from the flow emitter, and finally creates two lazy delegates. getOption turns one action
 * type into a ready AppOption, and getEditPopUpOption does the same for the three pop-up edit
 * actions. addOptions reads the target's kind and flags, its membership in the app list's feeds,
 * the Pro state and a shared preference, and appends entries in a fixed order. handleAction either
 * starts the Pro purchase flow or switches the screen to a category search built from the shared
 * options state.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;

import org.koin.java.KoinJavaComponent;

public final class AppOptionsBuilder implements ResultSink {
    /**
     * Shared options state; only handleAction reads it, taking the item factory, account session
     * and details reference from it.
     */
    public final AppOptionsState state;
    public final ScreenController dispatcher;
    public final Context context;
    public final NoticeFactory factory;
    /**
     * The item the whole sheet describes, fixed in the constructor; the typed getters below cast
     * it to the kind their screen expects.
     */
    public final IconTarget iconTarget;
    public final ParentDialog itemInfo;
    public final Client client;
    public final Body listsProvider;
    public final AccountSession accountSession;
    public final SharedPreferences preferences;
    /**
     * Together with the next field, set at the end of the constructor from LazyFactory; the two
     * differ only in the index given to OptionLazy.
     */
    public final Object detail$delegate;
    public final Object oversize$delegate;

    public final DetailsSheet cache;
    public final HomeScrollViewModel displayData;
    public final FlowEmitter appInfo;
    public final TransliteratorFactory transliteratorFactory;
    public final ManagedProfileController profileController;
    public final Footer footer;
    public final ShortcutController shortcutController;
    public final ChangeListener2 dockController;
    public final WidgetManager widgetManager;
    public final PopupWidgetPresenter popupPresenter;
    public final ActionJobQueue jobQueue;
    public final UserProfileManager userProfileManager;
    public final Analytics analytics;
    public final FeedbackScope menuSource;
    public final OptionsConfig optionsConfig;
    public final History history;
    public final ParentState parentState;
    public final AppComponent appComponent;
    public final HomeController homeController;
    public final ActionErrorSink errorSink;
    public final IconPack iconPack;
    public final ItemCollection newFeed;

    /**
     * Each argument is stored as it is; the last one, moduleI, is taken but never stored.
     */
    public AppOptionsBuilder(
            DetailsSheet cache,
            HomeScrollViewModel homeScrollViewModel,
            FlowEmitter flowEmitter,
            ScreenController screenController,
            TransliteratorFactory transliteratorFactory,
            ManagedProfileController managedProfileController,
            Footer footer,
            ShortcutController shortcutController,
            ChangeListener2 dockController,
            WidgetManager widgetManager,
            PopupWidgetPresenter popupWidgetPresenter,
            ActionJobQueue actionJobQueue,
            Client client,
            AccountSession accountSession,
            UserProfileManager userProfileManager,
            Analytics analytics,
            SharedPreferences sharedPreferences,
            FeedbackScope feedbackScope,
            Context context,
            Body body,
            OptionsConfig optionsConfig,
            History databaseHolder,
            AppOptionsState appOptionsState,
            ParentState parentState,
            AppComponent appComponent,
            HomeController homeController,
            ActionErrorSink actionErrorSink,
            IconPack iconPack,
            ItemCollection itemCollection,
            NoticeFactory noticeFactory,
            ModuleI moduleI) {
        this.cache = cache;
        this.displayData = homeScrollViewModel;
        this.appInfo = flowEmitter;
        this.dispatcher = screenController;
        this.transliteratorFactory = transliteratorFactory;
        this.profileController = managedProfileController;
        this.footer = footer;
        this.shortcutController = shortcutController;
        this.dockController = dockController;
        this.widgetManager = widgetManager;
        this.popupPresenter = popupWidgetPresenter;
        this.jobQueue = actionJobQueue;
        this.client = client;
        this.accountSession = accountSession;
        this.userProfileManager = userProfileManager;
        this.analytics = analytics;
        this.preferences = sharedPreferences;
        this.menuSource = feedbackScope;
        this.context = context;
        this.listsProvider = body;
        this.optionsConfig = optionsConfig;
        this.history = databaseHolder;
        this.state = appOptionsState;
        this.parentState = parentState;
        this.appComponent = appComponent;
        this.homeController = homeController;
        this.errorSink = actionErrorSink;
        this.iconPack = iconPack;
        this.newFeed = itemCollection;
        this.factory = noticeFactory;
        // This relies on appInfo having been assigned above; moving this line earlier would read a
        // null field.
        this.itemInfo = appInfo.host;
        // Reads itemInfo from the previous line, so the two assignments must keep this order.
        this.iconTarget = itemInfo.getTarget();
        // The builder is handed to OptionLazy only after every other field is set, so the delegate
        // never sees a half-built builder.
        this.detail$delegate = LazyFactory.create(3, new OptionLazy(this, 0));
        this.oversize$delegate = LazyFactory.create(3, new OptionLazy(this, 1));
    }

    /** What a widget tile's screen opened from these options is built with: the sheet and its helpers. */
    public final LoadContext getPageState() {
        // Returns the builder itself; the LoadContext getters below supply the individual pieces
        // from its fields.
        return this;
    }

    // LoadContext: the sheet, its scroll model, the screens, the sheet's scope, the transliterator and the settings.
    public final Object getDetails() {
        return this.cache;
    }

    public final Object getChangeListener() {
        return this.displayData;
    }

    public final Object getSearch() {
        return this.dispatcher;
    }

    public final kotlinx.coroutines.CoroutineScope getScope() {
        // Unlike its neighbours this does not return a stored field; it returns the scope held by
        // the details sheet.
        return this.cache.scope;
    }

    public final Object getFormatter() {
        return this.transliteratorFactory;
    }

    public final Object getSettings() {
        return this.preferences;
    }

    /** The widget the options are shown for. */
    public final WeatherWidget getWidget() {
        // A plain cast, so this throws ClassCastException when the target is not a WeatherWidget;
        // call it only from widget screens.
        return (WeatherWidget) this.iconTarget;
    }

    /** Asks before the widget is removed, in the options' dialogs. */
    public final WidgetRemovalPrompt getWidgetAdder() {
        // A new prompt wrapping the shared job queue is built on every call; nothing is cached.
        return new WidgetRemovalPrompt(this.jobQueue);
    }

    /** The widget host's manager, as the container holds it. */
    public final MeasureSource getManager() {
        // Resolved on every call from the root scope of the registry, with no qualifier and no
        // parameters, so each caller receives whatever that scope provides.
        return (MeasureSource) ((Injector) DelayHelper.getInstance().scopeRegistry.rootScope)
                .get(ProviderKeys.forClass(MeasureSource.class), null, null);
    }

    /** The shortcut creator, as the container holds it (pins shortcuts). */
    public final ShortcutCreator getShortcutCreator() {
        // Looked up on each call from the global Koin container rather than passed in through the
        // constructor.
        return KoinJavaComponent.get(ShortcutCreator.class);
    }

    /** The item the options are shown for, as a shortcut (the shortcut options). */
    public final CacheEntry getTarget() {
        // Throws ClassCastException unless the target is a CacheEntry.
        return (CacheEntry) this.iconTarget;
    }

    /** The lists repository (the app list), which the widget add task reads the home list from. */
    public final AppList getRepository() {
        // The lists provider is kept as Body but is always read as AppList here and in addOptions.
        return (AppList) this.listsProvider;
    }

    /** The Pro state source: the client, read as the Pro badge controller. */
    public final ProBadgeController getProBadgeController() {
        // The same cast appears in handleAction and addOptions, where isPro() decides the purchase
        // gate and the media toggle.
        return (ProBadgeController) this.client;
    }

    /**
     * Switches on the raw ordinal, so reordering ActionType2 constants silently changes which icon
     * and label each action gets. Any ordinal not listed, including 0, throws SwitchCaseException.
     * Ordinals 4, 5, 6 and 11 also pass a summary string as the sixth argument and end with 980
     * instead of 1012.
     */
    public final AppOption getOption(ActionType2 actionType) {
        switch (actionType.ordinal()) {
            case 1:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_download, R.string.app_options_install, null, 0, null, 0, 1012);
            case 11:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_star, R.string.app_options_favorite, null, R.string.app_options_favorite_from_blacklist_summary, null, 0, 980);
            case 12:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_info, R.string.app_options_info, null, 0, null, 0, 1012);
            case 13:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_hourglass, R.string.app_options_show_usage_stats, null, 0, null, 0, 1012);
            case 14:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_category, R.string.app_options_add_to_category, null, 0, null, 0, 1012);
            case 17:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_delete, R.string.app_options_uninstall, null, 0, null, 0, 1012);
            case 18:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_clear, R.string.app_options_remove, null, 0, null, 0, 1012);
            case 19:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_cat_music, R.string.app_options_music, null, 0, null, 0, 1012);
            case 21:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_crop, R.string.app_options_widget_move_and_resize, null, 0, null, 0, 1012);
            case 22:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_crop, R.string.app_options_widget_resize, null, 0, null, 0, 1012);
            case 23:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_edit, R.string.pref_custom_widget_reconfigure, null, 0, null, 0, 1012);
            case 24:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_autorenew, R.string.widget_replace_clock, null, 0, null, 0, 1012);
            case 25:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_double_arrow_horizontal, R.string.app_options_widget_two_columns, null, 0, null, 0, 1012);
            case 26:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_double_arrow_horizontal, R.string.app_options_widget_fill_screen, null, 0, null, 0, 1012);
            case 27:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_add, R.string.pref_custom_widget_add, null, 0, null, 0, 1012);
            // Ordinals 28 and 30 share one entry; 7 and 8 below do the same.
            case 28:
            case 30:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_delete, R.string.app_options_remove, null, 0, null, 0, 1012);
            case 29:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_delete, R.string.app_options_app_list_blacklist_add_shortcut, null, 0, null, 0, 1012);
            case 37:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_edit, R.string.app_options_edit_icon_or_name, null, 0, null, 0, 1012);
            case 38:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_eye_crossed, R.string.app_options_app_list_blacklist_add, null, 0, null, 0, 1012);
            case 39:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_download, R.string.app_action_export_apk, null, 0, null, 0, 1012);
            case 41:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_settings, R.string.pref_title, null, 0, null, 0, 1012);
            case 4:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_prohibit, R.string.app_options_suggestion_remove, null, R.string.app_options_suggestion_remove_summary, null, 0, 980);
            case 5:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_done, R.string.app_options_suggestions_add, null, R.string.app_options_suggestions_add_summary_v2, null, 0, 980);
            case 6:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_eye, R.string.app_options_blacklist_remove, null, R.string.app_options_shortcut_add, null, 0, 980);
            case 7:
            case 8:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_star, R.string.app_options_favorite, null, 0, null, 0, 1012);
            case 9:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_alphabet, R.string.app_options_shortcut_add, null, 0, null, 0, 1012);
            case 10:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_star, R.string.app_options_edit_favorites, null, 0, null, 0, 1012);
            case 15:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_eye_crossed, R.string.app_options_app_list_blacklist_add, null, 0, null, 0, 1012);
            case 20:
                return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_edit, R.string.app_options_edit_icon_or_name, null, 0, null, 0, 1012);
            default:
                throw new SwitchCaseException(actionType);
        }
    }

    public final void handleAction(SingletonFeed singletonFeed) {
        // Only event type 11 is gated. For any other type, or for a Pro user, control falls
        // through to the screen switch.
        if (singletonFeed.eventType == 11) {
            ProBadgeController proBadgeController = (ProBadgeController) this.client;
            if (!proBadgeController.getProState().isPro()) {
                ProPurchaseManager proPurchaseManager = (ProPurchaseManager) this.accountSession;
                // Queues the purchase runnable on the pending-purchase holder and returns, so no
                // screen switch happens for a non-Pro user.
                Objects2.post(proPurchaseManager.pendingPurchase, new LaunchFailureRunnable(2, proPurchaseManager));
                return;
            }
        }
        AppOptionsState appOptionsState = this.state;
        // Built from the feed and from the shared options state, not from this builder's own
        // fields.
        SearchAppsCategory searchAppsCategory = new SearchAppsCategory(singletonFeed, appOptionsState.itemFactory, appOptionsState.accountSession, appOptionsState.detailsRef);
        this.dispatcher.switchScreen(searchAppsCategory);
    }

    public final AppOption getEditPopUpOption(ActionType2 actionType, IconTarget target) {
        // Only the three pop-up edit actions are accepted; anything else fails with
        // IllegalArgumentException("Failed requirement.").
        if (!ListFactory.toSet(new ActionType2[]{ActionType2.EDIT_POP_UP_PROMINENT, ActionType2.EDIT_POP_UP_EXPANDED, ActionType2.EDIT_PARENT_POP_UP}).contains(actionType)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        Object[] args = new Object[]{target.title};
        // The target's title is formatted into the pop_up_edit string. The label is then passed as
        // text with a title resource of 0. Example: a target titled "Clock" gets the pop_up_edit
        // text with "Clock" in its placeholder.
        String label = this.context.getString(R.string.pop_up_edit, args);
        return NoticeFactory.buildSnackbar(this.factory, actionType, R.drawable.ic_ip_act_pop_up, 0, label, 0, null, 0, 1004);
    }

    /** The details sheet's option lists (ArrayLists declared as List). */
    public final void addOptions(IconTarget iconTarget, java.util.List list) {
        // Casts the list, so any List that is not an ArrayList throws ClassCastException here.
        addOptions(iconTarget, (ArrayList) list);
    }

    /**
     * Appends in a fixed order, so the caller's list shows entries in this order. Example: a
     * loadable, non-system, unlocked app that is in savedFeed only, has an intent with bit 8192 of
     * extraFlags clear, is not in recentFeed, and whose host is not a PendingState gets UNINSTALL,
     * EDIT_ICON_OR_NAME, BLACKLIST_ADD_ADVANCED, USAGE_STATS, FAVORITES_EDIT, the expanded pop-up
     * edit and ADD_TO_CATEGORY.
     */
    public final void addOptions(IconTarget iconTarget, ArrayList arrayList) {
        boolean isApp = iconTarget instanceof AlertCollection;
        // A target that isn't loadable gets exactly two entries, INSTALL and REMOVE_UNINSTALLED,
        // and nothing else is checked.
        if (!iconTarget.isLoadable()) {
            arrayList.add(getOption(ActionType2.INSTALL));
            arrayList.add(getOption(ActionType2.REMOVE_UNINSTALLED));
            return;
        }
        // Feed memberships are computed once here. Membership in savedFeed selects the favorites
        // edit entry and suppresses suggestion removal, and membership in preferenceFeed selects
        // the blacklist removal entries.
        boolean isHome = this.appInfo.cachedValue instanceof HomeFragment;
        Body body = this.listsProvider;
        boolean contains = ((AppList) body).savedFeed.contains(iconTarget);
        boolean contains2 = ((AppList) body).preferenceFeed.contains(iconTarget);
        boolean isSystem = isApp && ((AlertCollection) iconTarget).systemApp;
        // APP_INFO is added only when isFolder() returns true.
        if (iconTarget.isFolder()) {
            arrayList.add(getOption(ActionType2.APP_INFO));
        }
        if (isApp) {
            if (isSystem) {
                // Built directly rather than through getOption, with no icon and no title, only
                // the explanation text.
                arrayList.add(NoticeFactory.buildSnackbar(this.factory, ActionType2.NO_UNINSTALL, 0, 0, null, R.string.app_options_system_app_explanation, null, 4, 222));
            } else {
                arrayList.add(getOption(ActionType2.UNINSTALL));
            }
            // The calendar tip appears only when bit 16384 of the app's flags is set.
            if ((((AlertCollection) iconTarget).flags & 16384) == 16384) {
                arrayList.add(NoticeFactory.buildSnackbar(this.factory, ActionType2.CALENDAR_LAUNCH_TIP, 0, 0, null, R.string.pref_calendar_agenda_launch_tip_long, null, 4, 222));
            }
        }
        boolean isCacheEntry = iconTarget instanceof CacheEntry;
        // Non-CacheEntry targets always get this entry, and CacheEntry targets get it only when
        // unlocked; the pop-up edit check below uses the same rule.
        if (!isCacheEntry || !((CacheEntry) iconTarget).isLocked()) {
            arrayList.add(getOption(ActionType2.EDIT_ICON_OR_NAME));
        }
        boolean isPrivateSpaceUser = iconTarget.isPrivateSpaceUser;
        // preferenceFeed membership wins over the system check. Outside it, system apps get
        // BLACKLIST_ADD and all others get BLACKLIST_ADD_ADVANCED.
        if (isApp && !isPrivateSpaceUser) {
            if (contains2) {
                arrayList.add(getOption(ActionType2.BLACKLIST_REMOVE));
            } else if (isSystem) {
                arrayList.add(getOption(ActionType2.BLACKLIST_ADD));
            } else {
                arrayList.add(getOption(ActionType2.BLACKLIST_ADD_ADVANCED));
            }
        }
        if (isApp) {
            AlertCollection alert = (AlertCollection) iconTarget;
            // Needs both a non-null intent from the holder and bit 8192 of extraFlags clear.
            if (((Intent) alert.intentHolder.getValue()) != null && (alert.extraFlags & 8192) != 8192) {
                arrayList.add(getOption(ActionType2.USAGE_STATS));
            }
        }
        // Private-space targets skip everything from here on, including the category entry at the
        // end.
        if (!isPrivateSpaceUser) {
            // When the key has never been written, the default is true and suggestions are shown.
            if (this.preferences.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", true)) {
                AppList feedManager = (AppList) body;
                // recentFeed is checked first. Trending removal is offered only on the home
                // fragment and only when the target is not in savedFeed.
                if (feedManager.recentFeed.contains(iconTarget)) {
                    arrayList.add(getOption(ActionType2.SUGGESTIONS_ADD));
                } else if (isHome && !contains && feedManager.trendingFeed.contains(iconTarget)) {
                    arrayList.add(getOption(ActionType2.SUGGESTIONS_REMOVE));
                }
            }
            // Every non-CacheEntry target and every pinned CacheEntry goes through the favorites
            // choice. An unpinned CacheEntry gets the combined pin-and-add entry instead.
            if (!isCacheEntry || ((CacheEntry) iconTarget).isPinned()) {
                if (contains) {
                    arrayList.add(getOption(ActionType2.FAVORITES_EDIT));
                } else if (contains2) {
                    arrayList.add(getOption(ActionType2.FAVORITES_ADD_FROM_BLACKLIST));
                } else {
                    arrayList.add(getOption(ActionType2.FAVORITES_ADD));
                }
            } else {
                arrayList.add(getOption(ActionType2.SHORTCUT_PIN_AND_ADD_TO_FAVORITES));
            }
            // Skipped for a locked CacheEntry, and also whenever the host dialog is a
            // PendingState.
            if ((!isCacheEntry || !((CacheEntry) iconTarget).isLocked()) && !(this.itemInfo instanceof PendingState)) {
                arrayList.add(getEditPopUpOption(ActionType2.EDIT_POP_UP_EXPANDED, iconTarget));
            }
            // mediaEnabled needs both newFeed membership and Pro; isMusicApp needs bit 16 of
            // categoryFlags. Example: a music app not in newFeed gives true for isMusicApp and
            // false for mediaEnabled, so the toggle is added but shown off.
            boolean mediaEnabled = ((AppList) body).newFeed.contains(iconTarget) && ((ProBadgeController) this.client).getProState().isPro();
            boolean isMusicApp = isApp && (((AlertCollection) iconTarget).categoryFlags & 16) == 16;
            if (mediaEnabled || isMusicApp) {
                ActionType2 actionType = ActionType2.MEDIA;
                // This switch goes through the generated switch map, not the raw ordinal. MEDIA
                // must map to 14 there, or building the list throws SwitchCaseException.
                switch (ActionTypeSwitchMap.$SwitchMap$app$launcher$ActionType2[actionType.ordinal()]) {
                    case 14:
                        Context context = this.context;
                        // Each build takes a fresh id from the shared atomic counter. The toggle's
                        // checked state is mediaEnabled, not isMusicApp.
                        arrayList.add(new ToggleOption(IdCounter.counter.getAndIncrement(), new MessageCode(5), context.getText(R.string.app_options_music), context.getText(R.string.app_options_music_summary), mediaEnabled));
                        break;
                    default:
                        throw new SwitchCaseException(actionType);
                }
            }
            // Added last for every loadable target that is not in a private space, whatever its
            // kind.
            arrayList.add(getOption(ActionType2.ADD_TO_CATEGORY));
        }
    }
}
