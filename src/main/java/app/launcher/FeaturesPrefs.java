/*
 * Builds the features page of the launcher settings and keeps four of its switches in step with
 * their stored values. The constructor only stores the collaborators it is given and copies the
 * onboarding flag. buildScreen adds nodes, switches and categories to a child container, choosing
 * some entries from device checks, remote flags and capability flags. It keeps the switches it
 * creates in fields that refresh and onSharedPreferenceChanged read later. A field stays null when
 * its entry was not built, so syncing skips that entry.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

public final class FeaturesPrefs extends BaseScreen {
    /**
     * Set only in buildScreen's fallback branch, when the notification integration entry is not
     * offered and the device check passes; otherwise null and both sync paths skip it.
     */
    public MapSwitchPreference notificationDotsPref;
    /**
     * Set only when the lock screen action has a supported version or uses the workaround; null
     * otherwise.
     */
    public MapSwitchPreference lockScreenActionPref;
    /**
     * Set only when AudioFlags.usageBreakerEnabled is true at build time.
     */
    public MapSwitchPreference usageBreakerPref;
    /**
     * Set only when the morning mode scheduler reports it is allowed.
     */
    public MapSwitchPreference morningModePref;
    /**
     * Cast to NotificationDotsController wherever the notification dots value is read; its own
     * preferences hold that key.
     */
    public final Tagged appPrefs;
    public final ListenerHolder listenerHolder;
    public final ScreenController screenController;
    /**
     * Cast to LockScreenAction both in buildScreen and in the change listener.
     */
    public final ConnectionFlow lockScreenAction;
    public final Marker20 marker;
    public final HomeScrollViewModel homeScrollViewModel;
    public final Body body;
    public final ViewState viewState;
    public final ActionRegistry actionRegistry;
    public final HomeController homeController;
    public final MorningModeToggler morningModeToggler;
    public final MorningModeScheduler morningModeScheduler;
    public final ModuleU moduleU;
    /**
     * Cast to UsageBreakerController to read the current usage breaker state.
     */
    public final ModuleAp moduleAp;
    /**
     * A primitive copy taken once in the constructor, so later changes to the app context's flag
     * are not seen by this screen.
     */
    public final boolean onboardingEnabled;
    /** The remote flags that decide which entries show. */
    public final Delays remoteFlags = Delays.INSTANCE;

    public FeaturesPrefs(Payload2 payload2, AppContext2 appContext2, Tagged tagged, ListenerHolder listenerHolder, ScreenController screenController, ConnectionFlow connectionFlow, Marker20 marker20, HomeScrollViewModel viewModel, Body body, ViewState viewState, ActionRegistry actionRegistry, HomeController homeController, MorningModeToggler modeToggler, MorningModeScheduler scheduler, ModuleU moduleU, ModuleAp moduleAp) {
        // The base receives "KEY_SCREEN_FEATURE", while getPreferenceScreenKey returns a different
        // string.
        super(payload2, "KEY_SCREEN_FEATURE");
        this.appPrefs = tagged;
        this.listenerHolder = listenerHolder;
        this.screenController = screenController;
        this.lockScreenAction = connectionFlow;
        this.marker = marker20;
        this.homeScrollViewModel = viewModel;
        this.body = body;
        this.viewState = viewState;
        this.actionRegistry = actionRegistry;
        this.homeController = homeController;
        this.morningModeToggler = modeToggler;
        this.morningModeScheduler = scheduler;
        this.moduleU = moduleU;
        this.moduleAp = moduleAp;
        this.onboardingEnabled = appContext2.onboardingEnabled;
    }

    @Override
    public final void refresh() {
        // Only the notification dots switch is resynced here. The other switches are updated
        // through onSharedPreferenceChanged.
        MapSwitchPreference preference = this.notificationDotsPref;
        if (preference != null) {
            // A missing key reads as false, matching the switch's default.
            boolean notificationDotsEnabled = ((NotificationDotsController) this.appPrefs).preferences
                    .getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
            // Comparing first avoids a redundant notifyChanged. For example, stored true with the
            // switch unchecked leads to setChecked(true) and one notify, while stored false with
            // it unchecked does nothing.
            if (preference.checked != notificationDotsEnabled) {
                preference.setChecked(notificationDotsEnabled);
                preference.notifyChanged();
            }
        }
    }

    @Override
    public final String getPreferenceScreenKey() {
        return "pref_screen_features";
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String keys) {
        // A null key matches no case and is ignored, as are keys this screen has no switch for.
        if (keys != null) {
            switch (keys) {
                case "dralalio.launcher.key.ENABLE_USAGE_BREAKER":
                    {
                        MapSwitchPreference usageBreakerPref = this.usageBreakerPref;
                        if (usageBreakerPref == null) {
                            break;
                        }
                        // The value comes from the controller, not from the sharedPreferences
                        // argument, so the switch shows whatever the controller reports.
                        boolean usageBreakerEnabled = ((UsageBreakerController) this.moduleAp).isUsageBreakerEnabled();
                        if (usageBreakerPref.checked == usageBreakerEnabled) {
                            break;
                        }
                        usageBreakerPref.setChecked(usageBreakerEnabled);
                        usageBreakerPref.notifyChanged();
                        break;
                    }
                case "dralalio.launcher.key.NOTIFICATION_DOTS":
                    {
                        MapSwitchPreference notificationDotsPref = this.notificationDotsPref;
                        if (notificationDotsPref == null) {
                            break;
                        }
                        // Read from appPrefs' own preferences rather than the passed-in instance,
                        // with the same false default as refresh.
                        boolean notificationDotsEnabled = ((NotificationDotsController) this.appPrefs).preferences
                                .getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
                        if (notificationDotsPref.checked == notificationDotsEnabled) {
                            break;
                        }
                        notificationDotsPref.setChecked(notificationDotsEnabled);
                        notificationDotsPref.notifyChanged();
                        break;
                    }
                case "dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED":
                    {
                        MapSwitchPreference lockScreenActionPref = this.lockScreenActionPref;
                        if (lockScreenActionPref == null) {
                            break;
                        }
                        // Taken from a field on the lock screen action object, not from the
                        // preferences.
                        boolean z = ((LockScreenAction) this.lockScreenAction).isLockScreenActionEnabled;
                        if (lockScreenActionPref.checked == z) {
                            break;
                        }
                        lockScreenActionPref.setChecked(z);
                        lockScreenActionPref.notifyChanged();
                        break;
                    }
                case "dralalio.launcher.key.ENABLE_MORNING_MODE":
                    {
                        MapSwitchPreference morningModePref = this.morningModePref;
                        if (morningModePref == null) {
                            break;
                        }
                        // Only this case reads the SharedPreferences handed to the listener.
                        boolean z2 = sharedPreferences.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false);
                        if (morningModePref.checked == z2) {
                            break;
                        }
                        morningModePref.setChecked(z2);
                        morningModePref.notifyChanged();
                        break;
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public final PrefScreen buildScreen(SettingsActivity settingsActivity, Container container) {
        // A child container of the given one. It is filled below, built, and then attached to the
        // parent at the end.
        Container container2 = new Container(container, EVENT_PROJECTION);
        container2.titleRes = R.string.pref_category_features;
        container2.summaryRes = R.string.pref_category_features_summary_v2;
        container2.iconRes = R.drawable.ic_ip_act_star;
        // This section always stays expanded.
        container2.collapsible = false;
        ChildNode atAGlanceNode = new ChildNode("KEY_SCREEN_AT_A_GLANCE");
        atAGlanceNode.titleRes = R.string.pref_category_home_widget;
        atAGlanceNode.summaryRes = R.string.pref_category_home_widget_summary_v2;
        atAGlanceNode.iconRes = R.drawable.ic_ip_act_at_a_glance;
        atAGlanceNode.clickAction = new TaskDispatcher3(this, 0);
        container2.add(atAGlanceNode);
        // On these devices no notification entry is added at all, so notificationDotsPref stays
        // null and both sync paths do nothing for it.
        boolean jagarDevice = DeviceChecks.isJagarDevice();
        Delays flags = remoteFlags;
        if (!jagarDevice) {
            boolean isSupported = AudioFlags.isSupported;
            int lowRamSummary = R.string.pref_notifications_unsupported_low_ram;
            boolean onboardingEnabled = this.onboardingEnabled;
            // The integration entry is hidden only when the remote flag equals FALSE exactly. A
            // missing or null flag still allows it, so isSupported alone decides.
            if (isSupported
                    && !Equality.areEqual(flags.get("allow_notification_summary"), Boolean.FALSE)) {
                ChildNode it3 = new ChildNode("KEY_NOTIFICATION_INTEGRATION");
                it3.iconRes = R.drawable.ic_ip_act_message;
                it3.titleRes = R.string.notifications;
                // The low-RAM text is set only when onboarding is off; otherwise the node keeps no
                // summary.
                if (!onboardingEnabled) {
                    it3.summaryRes = R.string.pref_notifications_unsupported_low_ram;
                }
                // notifyChanged follows the enabled change so the node redraws with the new state.
                it3.enabled = onboardingEnabled;
                it3.notifyChanged();
                it3.clickAction = new ListActionHandler(this, 1);
                container2.add(it3);
            } else {
                MapSwitchPreference it4 = new MapSwitchPreference("dralalio.launcher.key.NOTIFICATION_DOTS");
                it4.defaultValue = false;
                it4.titleRes = R.string.pref_notification_previews;
                // Same onboarding rule as the integration entry. For example, onboarding on shows
                // the onboarding title, and off shows the low-RAM text with the switch disabled.
                it4.summaryRes = onboardingEnabled ? R.string.notification_onboarding_title : lowRamSummary;
                it4.enabled = onboardingEnabled;
                it4.notifyChanged();
                it4.iconRes = R.drawable.ic_ip_act_message;
                it4.changeListener = new PreferenceToggle(this, 1);
                container2.add(it4);
                this.notificationDotsPref = it4;
            }
        }
        // The morning mode switch exists only when the scheduler allows it, and
        // onSharedPreferenceChanged depends on that field.
        if (this.morningModeScheduler.isAllowed()) {
            MapSwitchPreference it5 = new MapSwitchPreference("dralalio.launcher.key.ENABLE_MORNING_MODE");
            it5.titleRes = R.string.morning_mode;
            it5.summaryRes = R.string.morning_mode_summary;
            it5.iconRes = R.drawable.ic_ip_act_sun_horizon;
            it5.defaultValue = false;
            it5.changeListener = new TaskDispatcher3(this, 2);
            container2.add(it5);
            this.morningModePref = it5;
        }
        ChildNode hiddenAppsNode = new ChildNode("KEY_HIDDEN_APPS");
        hiddenAppsNode.titleRes = R.string.category_blacklist;
        hiddenAppsNode.summaryRes = R.string.hide_apps_optimize_app_list;
        hiddenAppsNode.iconRes = R.drawable.ic_ip_act_eye_crossed;
        hiddenAppsNode.clickAction = new ListActionHandler(this, 2);
        // Adds the hidden apps entry and creates the next child node
        ChildNode editMediaNode = PrefNodes.addAndCreate(container2, hiddenAppsNode, "KEY_EDIT_MEDIA");
        // Unlike most nodes, the title is resolved to a string against the activity rather than
        // stored as a resource id.
        editMediaNode.title = resolveTitle(R.string.category_music_v2, settingsActivity);
        editMediaNode.summaryRes = R.string.app_options_music_summary;
        editMediaNode.iconRes = R.drawable.ic_ip_cat_music;
        editMediaNode.clickAction = new ListActionHandler(this, 0);
        // The node returned by addAndCreate is added separately once configured.
        container2.add(editMediaNode);

        // The flag is read at build time, so the switch appears only if it was true when the page
        // was built.
        if (AudioFlags.usageBreakerEnabled) {
            MapSwitchPreference it6 = new MapSwitchPreference("dralalio.launcher.key.ENABLE_USAGE_BREAKER");
            it6.title = resolveTitle(R.string.usage_breaker, settingsActivity);
            it6.summaryRes = R.string.usage_breaker_description;
            it6.iconRes = R.drawable.ic_ip_act_timer;
            it6.changeListener = new ToggleActionHandler(this);
            container2.add(it6);
            this.usageBreakerPref = it6;
        }

        CategoryNode tipsCategory = new CategoryNode("KEY_FEATURES_CATEGORY_TIPS");
        tipsCategory.titleRes = R.string.pref_category_power_users;
        container2.add(tipsCategory);
        ChildNode popUpsNode = new ChildNode("KEY_POP_UPS_EXPLANATION");
        popUpsNode.titleRes = R.string.pop_up_explanation_title;
        popUpsNode.iconRes = R.drawable.ic_ip_act_pop_up;
        popUpsNode.clickAction = new GeneralActionHandler(this);
        ChildNode searchNode = PrefNodes.addAndCreate(container2, popUpsNode, "KEY_SEARCH");
        searchNode.titleRes = R.string.pref_category_search;
        searchNode.iconRes = R.drawable.ic_ip_act_search;
        searchNode.clickAction = new NavigationActionHandler(this, 0);
        container2.add(searchNode);
        // Added on every build with no condition, unlike the switches around it.
        MapSwitchPreference it7 = new MapSwitchPreference("dralalio.launcher.key.GOOGLE_BUTTON");
        it7.titleRes = R.string.pref_niagara_button_title;
        it7.summaryRes = R.string.pref_niagara_button_summary;
        it7.iconRes = R.drawable.ic_ip_act_niagara_button;
        it7.changeListener = new PreferenceToggle(this, 0);
        container2.add(it7);

        LockScreenAction lockScreenAction = (LockScreenAction) this.lockScreenAction;
        // Shown on a supported version or when the workaround is in use. In the workaround-only
        // case the summary gains the root-required text.
        if (lockScreenAction.isSupportedVersion || lockScreenAction.useLockScreenWorkaround) {
            MapSwitchPreference it8 = new MapSwitchPreference("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED");
            it8.title = resolveTitle(R.string.pref_lock_screen_implementation, settingsActivity);
            // The inherited INSTANCE_PROJECTION serves as the Context for loading strings.
            Context context = this.INSTANCE_PROJECTION;
            String lockScreenSummary = context.getString(R.string.pref_lock_screen_implementation_summary);
            // With isSupportedVersion true the plain summary is used. Otherwise formatSummary
            // joins the root-required string and the plain summary using the concatenation
            // resource.
            it8.summary = !lockScreenAction.isSupportedVersion
                    ? AttributeResolver.formatSummary(context, R.string.concatenation_dot,
                    R.string.root_required, 0, null, lockScreenSummary, 12) : lockScreenSummary;
            it8.iconRes = R.drawable.ic_ip_act_power_settings;
            DialogActionHandler dialogAction = new DialogActionHandler(14, this);
            // Toggling goes through a confirmation handler given the title, the summary and the
            // dialog action built above.
            it8.changeListener = new ConfirmationToggleHandler(this, R.string.pref_lock_screen_implementation,
                    R.string.pref_lock_screen_implementation_summary, dialogAction);
            container2.add(it8);
            this.lockScreenActionPref = it8;
        }

        CategoryNode advancedCategory = new CategoryNode("KEY_FEATURES_CATEGORY_ADVANCED");
        advancedCategory.titleRes = R.string.pref_advanced;
        container2.add(advancedCategory);

        // This switch and the smart sort switch get a clickAction, not a changeListener like the
        // other switches.
        MapSwitchPreference it10 = new MapSwitchPreference("dralalio.launcher.key.SHOW_MOST_USED_APPS");
        it10.defaultValue = true;
        it10.titleRes = R.string.pref_show_most_used;
        it10.summaryRes = R.string.app_options_suggestions_add_summary_v2;
        it10.clickAction = new TaskDispatcher3(this, 1);
        container2.add(it10);

        // Defaults to on, like the most-used switch above it.
        MapSwitchPreference smartSortPref = new MapSwitchPreference("dralalio.launcher.key.SMART_SORT");
        smartSortPref.defaultValue = true;
        smartSortPref.titleRes = R.string.pref_smart_sort;
        smartSortPref.summaryRes = R.string.pref_smart_sort_summary_v2;
        smartSortPref.clickAction = new ToggleActionHandler(this);
        container2.add(smartSortPref);

        // The is_tablet resource decides which single layout switch is added: two-column layout on
        // large screens, or home screen rotation elsewhere.
        if (settingsActivity.getResources().getBoolean(R.bool.is_tablet)) {
            MapSwitchPreference it11 = new MapSwitchPreference("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN");
            it11.defaultValue = true;
            it11.titleRes = R.string.pref_large_screen_two_column_layout;
            it11.summaryRes = R.string.pref_large_screen_two_column_layout_summary;
            it11.changeListener = new GeneralActionHandler(this);
            container2.add(it11);
        } else {
            MapSwitchPreference it13 = new MapSwitchPreference("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE");
            it13.defaultValue = false;
            it13.titleRes = R.string.pref_allow_home_screen_rotation;
            it13.summaryRes = R.string.pref_allow_home_screen_rotation_summary;
            // The rotation switch has no listener, so it only stores its value.
            container2.add(it13);
        }

        MapSwitchPreference hapticPref = new MapSwitchPreference("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK");
        hapticPref.defaultValue = true;
        hapticPref.titleRes = R.string.pref_allow_haptic_feedback;
        hapticPref.summaryRes = R.string.pref_allow_haptic_feedback_summary_off;
        // The summary follows the switch state: summaryOnResId when checked, the off text when
        // not.
        hapticPref.summaryOnResId = R.string.pref_allow_haptic_feedback_summary_on;
        // The handler also receives the activity, not just this screen.
        hapticPref.changeListener = new ResponseList(this, 8, settingsActivity);
        container2.add(hapticPref);

        // && binds tighter than ||, so the entry shows when the remote flag is exactly TRUE, or
        // when gestures are supported and not hidden. For example, a null flag with supported true
        // and hidden false still shows it.
        if (Equality.areEqual(flags.get("force_show_gesture_navigation_explainer"),
                Boolean.TRUE) || AudioFlags.gestureNavigationSupported
                && !AudioFlags.gestureNavigationHidden) {
            ChildNode gestureNavigationNode = new ChildNode("KEY_GESTURE_NAVIGATION");
            gestureNavigationNode.titleRes = R.string.dialog_gesture_navigation_title;
            gestureNavigationNode.clickAction = new NavigationActionHandler(this, 1);
            container2.add(gestureNavigationNode);
        }

        // The built screen is both attached to the parent container and returned, so the caller
        // gets the same object the parent holds.
        PrefScreen categoryItems = container2.build();
        container.add(categoryItems);
        return categoryItems;
    }
}
