/*
 * Tracks onboarding tips as the bits of one long kept in shared preferences, where a set bit means
 * the tip has been handled, and builds the action tip for each tip type. The entries table links
 * each single-bit value to its ChangeType and is the lookup behind flagToType and matches. At
 * construction the stored bits are loaded and the bits that matter for this user and device are
 * computed. If any of those bits is still unset, an event is posted on the event bus for each of
 * them. matches asks isFlagAvailable whether a tip may appear, resolve builds it, and setFlag
 * records a change, persists it and posts the type again.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

/**
 * Keeps track of which onboarding tips have been handled, as bit flags persisted in the shared
 * preferences, and builds the tip shown for each onboarding type.
 */
public final class OnboardingManager implements KoinComponentLike, DrawerCallbacks, Matcher3, Dismissible, Balancer {
    public final ActionJobQueue config;
    public final AppContext2 context;
    public final Client premiumStatus;
    public final EventBus eventBus;
    public final Analytics analytics;
    public final AnalyticsTracker promoFlags;
    public final Dock listeners;
    public final SharedPreferences prefs;
    public final SettingsStore featureFlags;

    /**
     * Bit set of handled tips; a set bit makes isFlagAvailable return false for it. It is loaded
     * once in the constructor and rewritten to preferences by each effective setFlag call.
     */
    public long onboardingFlags;
    /**
     * Each value here is a single bit, so flagToType and matches can map between a bit and its
     * type with a linear scan. A bit missing from this table makes flagToType throw
     * SwitchCaseException.
     */
    public final List<DateRangePair<Long, ChangeType>> entries = ListFactory.of(
        new DateRangePair<>(1L, ChangeType.PRO_ONBOARDING_CALENDAR),
        new DateRangePair<>(4L, ChangeType.PRO_PROMOTION),
        new DateRangePair<>(8L, ChangeType.HIDE_APPS_ONBOARDING),
        new DateRangePair<>(16L, ChangeType.NOTIFICATION_ONBOARDING),
        new DateRangePair<>(32L, ChangeType.LEFT_ALPHABET_ONBOARDING),
        new DateRangePair<>(64L, ChangeType.ONBOARDING_BUNDLE),
        new DateRangePair<>(128L, ChangeType.SEARCH_GESTURE_CHANGED),
        new DateRangePair<>(256L, ChangeType.FAMILIARIZE_ONBOARDING),
        new DateRangePair<>(512L, ChangeType.SETTINGS_ONBOARDING),
        new DateRangePair<>(1024L, ChangeType.PRO_ONBOARDING_WEATHER),
        new DateRangePair<>(2048L, ChangeType.WELLBEING_ANALYTICS_OPT_IN),
        new DateRangePair<>(4096L, ChangeType.XIAOMI_FULL_SCREEN_GESTURES_MIUI_12),
        new DateRangePair<>(8192L, ChangeType.PRO_ONBOARDING_ENABLE_MEDIA_SECTION),
        new DateRangePair<>(16384L, ChangeType.PRO_ONBOARDING_BUNDLE),
        new DateRangePair<>(32768L, ChangeType.PRO_ONBOARDING_ICON_ASSISTANT),
        new DateRangePair<>(65536L, ChangeType.PRO_ONBOARDING_LINK_EMAIL),
        new DateRangePair<>(131072L, ChangeType.INVITE_ACCEPTED)
    );

    /**
     * Each field must be assigned before the flag logic below runs, because that logic reads
     * premiumStatus and featureFlags and posts through eventBus.
     */
    public OnboardingManager(AppContext2 context,
                             SettingsStore featureFlags,
                             SharedPreferences prefs,
                             Client premiumStatus,
                             EventBus eventBus,
                             ActionJobQueue config,
                             Analytics analytics,
                             Dock listeners,
                             AnalyticsTracker promoFlags) {
        this.context = context;
        this.featureFlags = featureFlags;
        this.prefs = prefs;
        this.premiumStatus = premiumStatus;
        this.eventBus = eventBus;
        this.config = config;
        this.analytics = analytics;
        this.listeners = listeners;
        this.promoFlags = promoFlags;

        // The second argument is only used when the preference key has never been written.
        this.onboardingFlags = prefs.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 239545L);

        // Flags that apply to Pro users and to free users respectively.
        long flags = ((ProBadgeController) premiumStatus).getProState().isPro ? 258041L : 134136L;
        // The wellbeing bit is cleared unless the feature flag is exactly Boolean.TRUE; areEqual
        // also treats a missing (null) value as "not allowed".
        if ((flags & 2048L) == 2048L
                && !Checks.areEqual(featureFlags.get("allow_wellbeing_opt_in_prompt"), Boolean.TRUE)) {
            flags = flags & ~2048L;
        }
        Boolean showLinkEmailTip = featureFlags.get("show_link_email_tip");
        boolean linkEmailEnabled = showLinkEmailTip != null ? showLinkEmailTip.booleanValue() : false;
        if ((flags & 65536L) == 65536L && !linkEmailEnabled) {
            flags = flags & ~65536L;
        }

        // Enable the Xiaomi gestures prompt on Xiaomi devices whose incremental build version
        // starts with "V" followed by a major version of 12 or later.
        if (DeviceChecks.isManufacturer("xiaomi") && FeatureFlags.xiaomiGestures) {
            // The major version is the text between the leading 'V' and the first '.'. For
            // example, "V12.5.1" gives "12", which parses to 12, is at least 12, and sets bit
            // 4096. A string without a '.' or with a non-numeric part leaves flags unchanged.
            String incremental = Build.VERSION.INCREMENTAL;
            if (TextSearch.startsWith(incremental, 'V')) {
                int index = TextSearch.indexOf(incremental, '.', 0, false, 6);
                if (index >= 0) {
                    String versionNumberPart = incremental.substring(1, index);
                    Integer version = NumberParsing.toIntOrNull(versionNumberPart);
                    if (version != null) {
                        if (version.intValue() >= 12) {
                            flags = flags | 4096;
                        }
                    }
                }
            }
        }

        // Events are posted only when at least one relevant bit is still unset in the stored
        // flags. When that happens, every relevant bit is posted, including bits that are already
        // set.
        if ((this.onboardingFlags & flags) != flags) {
            for (int i = 0; i < 64; i++) {
                long flag = 1L << i;
                // This walks bits from lowest to highest and stops at the first bit larger than
                // flags. With flags = 24, bit 8 and bit 16 are posted, and bit 32 ends the loop. A
                // negative flags value has its top bit set, so the whole 64-bit range is scanned.
                if (flag <= flags || flags < 0) {
                    if ((flag & flags) == flag) {
                        this.eventBus.post(flagToType(flag), this);
                    }
                } else {
                    break;
                }
            }
        }

        // Listeners are registered only after the initial posts, so a Pro change or a settings
        // change during construction cannot trigger a second post.
        ProStatusObservers.register(premiumStatus, this);
        featureFlags.listeners.add(this);
    }

    // Re-posts every Pro-only onboarding type.
    @Override
    public final void onProStateUpdated(EntitlementInfo update) {
        // This posts every bit in 123905 (1 + 1024 + 8192 + 16384 + 32768 + 65536), which are the
        // PRO_ entries in the table. It does so whatever the new state is, leaving each receiver
        // to re-check availability. The loop stops once the shifted bit exceeds the mask.
        for (int i = 0; i < 64; i++) {
            long flag = 1L << i;
            if (flag > 123905L && 123905L >= 0L) {
                break;
            }
            if ((flag & 123905L) == flag) {
                this.eventBus.post(flagToType(flag), this);
            }
        }
    }

    @Override
    public final ActionEvent resolve(ChangeType type, ContinuationOwner context) {
        ActionEvent onboardingEvent;
        switch (type) {
            case XIAOMI_FULL_SCREEN_GESTURES_MIUI_12:
                ActionDispatcher5 onClick = new ActionDispatcher5(this, 4);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.dialog_xiaomi_gesture_navigation_summary, null, R.string.button_more, null,
                    R.drawable.ic_ip_act_gesture_swipe_up, 0, onClick, 212);
                break;
            case NOTIFICATION_ONBOARDING:
                ActionDispatcher5 onClick1 = new ActionDispatcher5(this, 16);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.notification_onboarding_title, null, R.string.button_enable, null,
                    R.drawable.ic_ip_act_message, 0, onClick1, 212);
                break;
            case FAMILIARIZE_ONBOARDING:
                ActionDispatcher5 onClick2 = new ActionDispatcher5(this, 2);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.familiarize_onboarding_message, null, R.string.button_alright, null,
                    R.drawable.ic_ip_act_trending_up, 0, onClick2, 212);
                break;
            case SEARCH_GESTURE_CHANGED:
                ActionDispatcher5 onClick3 = new ActionDispatcher5(this, 1);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.pref_search_gesture_change_message, null, R.string.button_great, null,
                    R.drawable.ic_ip_act_gesture_swipe_up, 0, onClick3, 212);
                break;
            case LEFT_ALPHABET_ONBOARDING:
                ActionDispatcher5 onClick4 = new ActionDispatcher5(this, 17);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.left_alphabet_onboarding_message, null, R.string.button_okay, null,
                    R.drawable.ic_ip_act_arrow_back, 0, onClick4, 212);
                break;
            case HIDE_APPS_ONBOARDING:
                ActionDispatcher5 onClick5 = new ActionDispatcher5(this, 0);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.hide_apps_optimize_app_list, null, R.string.button_sure, null,
                    R.drawable.ic_ip_act_clean_up, 0, onClick5, 212);
                break;
            case SETTINGS_ONBOARDING:
                ActionDispatcher5 onClick6 = new ActionDispatcher5(this, 3);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.settings_onboarding_message, null, R.string.button_great, null,
                    R.drawable.ic_ip_act_settings, 0, onClick6, 212);
                break;
            case ONBOARDING_BUNDLE:
                ActionDispatcher5 onClick7 = new ActionDispatcher5(this, 18);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.onboarding_bundle, null, R.string.button_show_me_how, null, R.drawable.ic_ip_act_light_bulb,
                    0, onClick7, 212);
                break;
            case PRO_ONBOARDING_BUNDLE:
                ActionDispatcher5 onClick8 = new ActionDispatcher5(this, 12);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.pro_bundle, null, R.string.button_show_me_how, null, R.drawable.ic_ip_act_niagara_pro, 0,
                    onClick8, 212);
                break;
            case PRO_ONBOARDING_CALENDAR:
                ActionDispatcher5 onClick9 = new ActionDispatcher5(this, 5);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.pref_calendar_home_events_explanation, null, R.string.button_more, null,
                    R.drawable.ic_ip_act_event, 0, onClick9, 212);
                break;
            case PRO_ONBOARDING_WEATHER:
                ActionDispatcher5 onClick10 = new ActionDispatcher5(this, 6);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.weather_enable_prompt, null, R.string.button_show_me_how, null, R.drawable.ic_ip_act_sun,
                    0, onClick10, 212);
                break;
            case PRO_ONBOARDING_LINK_EMAIL:
                ActionDispatcher5 onClick11 = new ActionDispatcher5(this, 14);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.account_add_email_dialog_title, null, R.string.button_learn_more, null, R.drawable.ic_ip_act_mail, 0,
                    onClick11, 212);
                break;
            case PRO_ONBOARDING_ICON_ASSISTANT:
                ActionDispatcher5 onClick12 = new ActionDispatcher5(this, 13);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.icon_assistant_benefit, null, R.string.button_okay, null, R.drawable.ic_ip_act_pen_tool, 0,
                    onClick12, 212);
                break;
            case WELLBEING_ANALYTICS_OPT_IN:
                ActionDispatcher5 onClick13 = new ActionDispatcher5(this, 9);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.wellbeing_research_opt_in, null, R.string.button_more, null, R.drawable.ic_ip_act_volunteer_activism,
                    0, onClick13, 212);
                break;
            case PRO_ONBOARDING_ENABLE_MEDIA_SECTION:
                ActionDispatcher5 onClick14 = new ActionDispatcher5(this, 11);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.music_apps_introduction, null, R.string.button_more, null, R.drawable.ic_ip_cat_music, 0,
                    onClick14, 212);
                break;
            case INVITE_ACCEPTED:
                ActionDispatcher5 onClick15 = new ActionDispatcher5(this, 15);
                onboardingEvent = ConnectionProvider.create(
                    ((ConnectionProvider) context.premiumStatus), context, R.string.invite_gift_dialog_title, null, R.string.redeem_invite_title, null, R.drawable.ic_ip_act_ic_fluent_gift,
                    0, onClick15, 212);
                break;
            case PRO_PROMOTION:
            default:
                throw new SwitchCaseException(type);
        }

        return onboardingEvent;
    }

    @Override
    public final boolean matches(ChangeType type) {
        for (Object obj : this.entries) {
            DateRangePair<Long, ChangeType> flag = (DateRangePair<Long, ChangeType>) obj;
            if (flag.type == type) {
                return isFlagAvailable(flag.flag.longValue());
            }
        }

        throw new SwitchCaseException(type);
    }

    /**
     * Returns true only when the stored state actually changed; a call that asks for the state
     * already held does no write and no post. For multi-bit values, a flag counts as set only when
     * all of its bits are set.
     */
    public final boolean setFlag(boolean enabled, long flag) {
        if (((this.onboardingFlags & flag) == flag) == enabled) {
            return false;
        }
        if (enabled) {
            this.onboardingFlags = this.onboardingFlags | flag;
        } else {
            this.onboardingFlags = this.onboardingFlags & ~flag;
        }
        // apply() writes the preferences in the background, while the in-memory field is already
        // updated, so later calls see the new value at once.
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("dralalio.launcher.key.ONBOARDING_FLAGS", this.onboardingFlags);
        editor.apply();

        // The post happens after the field update, so receivers that call matches see the new
        // state. SwitchCaseException is swallowed so that a value without a table entry is still
        // stored.
        try {
            this.eventBus.post(flagToType(flag), this);
        } catch (SwitchCaseException ignored) {
        }

        return true;
    }

    /**
     * A flag that is already set is never available. Flags outside the Pro mask are available by
     * default, with two exceptions: bit 16 depends on notification access in the context, and bit
     * 2048 depends on the wellbeing feature flag. Pro flags are available only to Pro users.
     */
    public final boolean isFlagAvailable(long flag) {
        if ((this.onboardingFlags & flag) == flag) {
            return false;
        }
        // Flags of the Pro-only onboarding types.
        long MASK = 123905;
        // A value that only partly overlaps the mask fails this test and is handled as a non-Pro
        // flag.
        if ((MASK & flag) != flag) {
            if (flag == 16L) {
                return this.context.notificationAccess;
            }
            if (flag == 2048L) {
                return Checks.areEqual(this.featureFlags.get("allow_wellbeing_opt_in_prompt"), Boolean.TRUE);
            }
            return true;
        }
        return ((ProBadgeController) this.premiumStatus).getProState().isPro;
    }

    public final ChangeType flagToType(long flag) {
        for (Object obj : this.entries) {
            DateRangePair<Long, ChangeType> type = (DateRangePair<Long, ChangeType>) obj;
            // type.flag is a Long and flag is a long, so Java unboxes the Long and compares
            // numbers rather than references.
            if (type.flag == flag) {
                ChangeType changeType = type.type;
                // An entry whose type is null ends the search and leads to the same
                // SwitchCaseException as an unknown bit.
                if (changeType == null) {
                    break;
                } else {
                    return changeType;
                }
            }
        }
        throw new SwitchCaseException(String.valueOf(flag));
    }

    @Override
    public final DependencyContainer getKoin() {
        // No new container is created here; it returns whatever DelayHelper.koinInstance()
        // supplies.
        return DelayHelper.koinInstance();
    }

    @Override
    public final void dismiss() {
        // The wellbeing type is posted unconditionally, while the link email type is posted only
        // when its feature flag is explicitly true; a null flag value counts as false.
        this.eventBus.post(flagToType(2048L), this);
        Boolean showLinkEmailTip = this.featureFlags.get("show_link_email_tip");
        boolean shouldShowLinkEmail = showLinkEmailTip != null ? showLinkEmailTip.booleanValue() : false;
        if (shouldShowLinkEmail) {
            this.eventBus.post(flagToType(65536L), this);
        }
    }
}
