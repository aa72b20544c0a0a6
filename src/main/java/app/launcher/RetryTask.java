/*
 * Fills in one of three launcher settings dialogs, chosen by pageType when the object is built.
 * invoke casts its argument to a DialogBuilder (page 0 and the default page) or a DialogHost2
 * (page 1). It then adds titles, toggles and buttons whose current values come from
 * host.preferences and from host's pro state. Each item gets an action object bound to host, which
 * runs when the item is tapped. The caller must pass the object type that matches pageType, or the
 * cast throws ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import kotlin.Unit;

/**
 * Stateless after construction, so one instance can be invoked repeatedly; each call appends a
 * fresh set of items to whatever builder it receives.
 */
public final class RetryTask implements Callback8 {
    /**
     * Selects the switch branch in invoke: 0 and 1 pick their cases, and every other value falls
     * to the home widget page.
     */
    public final int pageType;
    /**
     * Supplies the preferences, layout manager, pro and notification controllers read while
     * building, and is handed to every item action.
     */
    public final ToggleState host;
    /**
     * On the default page, true adds the hint message, switches icons to header style and hides
     * the favorites, settings and purchase section.
     */
    public final boolean homeWidget;

    public RetryTask(ToggleState host, boolean homeWidget, int pageType) {
        this.pageType = pageType;
        this.host = host;
        this.homeWidget = homeWidget;
    }

    /**
     * Fixes pageType to 2, so instances built this way always produce the home widget page.
     */
    public RetryTask(boolean homeWidget, ToggleState host) {
        this.pageType = 2;
        this.homeWidget = homeWidget;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean homeWidget = this.homeWidget;
        Unit unit = Unit.INSTANCE;
        ToggleState host = this.host;
        // 0: clock options, 1: battery preview dialog, otherwise: home widget options
        switch (this.pageType) {
            case 0: {
                DialogBuilder onBuild = (DialogBuilder) obj;
                // Makes the dialog non-cancelable, so it cannot be dismissed by a cancel gesture.
                onBuild.cancelable = false;
                Context context = onBuild.context;
                onBuild.setTitle(context.getText(R.string.pref_clock));
                // While the layout manager swaps the clock with the widget, the show-clock toggle
                // is replaced by a plain button whose summary says the widget disables it.
                if (!((HomeLayoutManager) host.layoutManager).swapClockWithWidget) {
                    CharSequence text = context.getText(R.string.pref_show_clock);
                    CharSequence summary = context.getText(R.string.pref_show_clock_summary);
                    DrawableLoadTask2 createIcon = DialogItems.createIcon(onBuild, R.drawable.ic_ip_act_clock);
                    // A missing key counts as true, so a fresh install shows the clock as on.
                    boolean showClock = host.preferences.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true);
                    ClickAction clickAction = new ClickAction(host, 3);
                    DialogItems.addToggle(onBuild, "dralalio.launcher.key.SHOW_CLOCK", text, summary, createIcon, clickAction, showClock, false, 416);
                } else {
                    DialogItems.addButton(onBuild, "dralalio.launcher.key.SHOW_CLOCK", context.getText(R.string.pref_show_clock), context.getText(R.string.pref_show_clock_summary_disabled_by_widget), DialogItems.createIcon(onBuild, R.drawable.ic_ip_act_clock), new ComponentFactory(25), false, false, 480);
                }
                DialogItems.addButton(onBuild, "CLOCK_STYLE", context.getText(R.string.clock_style_dialog_title), null, DialogItems.createIcon(onBuild, R.drawable.ic_ip_act_twelve), new SelectAction(host, 5), false, false, 484);
                // The homeWidget flag is passed to the move action so it knows which context
                // opened it.
                DialogItems.addButton(onBuild, "KEY_MOVE_HOME_WIDGET", context.getText(R.string.pref_move_clock), null, DialogItems.createIcon(onBuild, R.drawable.ic_ip_act_unfold_more), new ViewActionTask(host, homeWidget, 0), false, false, 484);
                return unit;
            }
            case 1: {
                DialogHost2 onCreate = (DialogHost2) obj;
                onCreate.setTitle(onCreate.context.getText(R.string.pref_show_battery));
                // Enables the preview area that the at-a-glance layout set below fills in.
                onCreate.hasPreview = true;
                onCreate.setContent(R.layout.dialog_content_at_a_glance_preview, new SelectAction(host, 4));
                // Hands the prepared host, together with the client and pro manager, to the shared
                // launcher, which finishes showing the preview dialog.
                DialogHostSetup.launch(onCreate, host.client, host.proManager, this.homeWidget, false, null, new PreviewConfirmAction(host, null, 5), 24);
                return unit;
            }
            default: {
                DialogBuilder onBuild = (DialogBuilder) obj;
                onBuild.cancelable = false;
                Context context = onBuild.context;
                onBuild.setTitle(context.getText(R.string.pref_category_home_widget));
                if (homeWidget) {
                    DialogItems.addMessage(onBuild, context.getText(R.string.pref_category_home_widget_hint), false, false, 14);
                }
                CharSequence weatherTitle = context.getText(R.string.pref_weather);
                String weatherSummary = AttributeResolver.resolveSummary$default(context, R.string.concatenation_comma, R.string.weather_location, R.string.pref_weather_units, null, null, 24);
                // In home widget mode, icons are made through createHeader instead of createIcon;
                // the next three buttons repeat this choice.
                DrawableLoadTask2 weatherIcon = homeWidget ? onBuild.createHeader(R.drawable.ic_ip_act_sun) : DialogItems.createIcon(onBuild, R.drawable.ic_ip_act_sun);
                ClickAction weatherAction = new ClickAction(host, 8);
                // The toggle appears on only when the stored flag is true and the user is pro; a
                // missing key counts as false.
                boolean weatherEnabled = host.preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false) && ((ProBadgeController) host.client).getProState().isPro;
                DialogItems.addToggle(onBuild, "KEY_WEATHER", weatherTitle, weatherSummary, weatherIcon, weatherAction, weatherEnabled, true, 288);
                // The summary joins the calendar-events and show-date strings with the comma
                // concatenation pattern.
                DialogItems.addButton(onBuild, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", context.getText(R.string.pref_home_widget_calendar), context.getString(R.string.concatenation_comma, context.getString(R.string.pref_calendar_home_events), context.getString(R.string.pref_show_date)), homeWidget ? onBuild.createHeader(R.drawable.ic_ip_act_calendar) : DialogItems.createIcon(onBuild, R.drawable.ic_ip_act_calendar), new SelectAction(host, 7), false, false, 480);
                DialogItems.addButton(onBuild, "KEY_CLOCK", context.getText(R.string.pref_clock), null, homeWidget ? onBuild.createHeader(R.drawable.ic_ip_act_clock) : DialogItems.createIcon(onBuild, R.drawable.ic_ip_act_clock), new ViewActionTask(host, homeWidget, 1), false, false, 484);
                DialogItems.addButton(onBuild, "KEY_WIDGETS", context.getText(R.string.pref_custom_widget_add), null, homeWidget ? onBuild.createHeader(R.drawable.ic_ip_act_widget) : DialogItems.createIcon(onBuild, R.drawable.ic_ip_act_widget), new ViewActionTask(host, homeWidget, 2), false, false, 484);
                DialogItems.addButton(onBuild, "KEY_MOVE_HOME_WIDGET", context.getText(R.string.pref_move_home_widget), null, homeWidget ? onBuild.createHeader(R.drawable.ic_ip_act_unfold_more) : DialogItems.createIcon(onBuild, R.drawable.ic_ip_act_unfold_more), new ViewActionTask(host, homeWidget, 3), false, false, 484);
                // The media player depends on the notification listener, so its state is checked
                // once here and reused twice below.
                boolean isDotsAvailable = ((NotificationDotsController) host.notificationDots).isListenerActive();
                CharSequence mediaTitle = context.getText(R.string.pref_media_player);
                CharSequence mediaSummary = context.getText(R.string.pref_media_player_summary);
                SharedPreferences preferences = host.preferences;
                // With the listener inactive, the toggle shows off even when the stored value is
                // true; MediaToggleAction also receives the availability flag and the builder.
                DialogItems.addToggle(onBuild, "dralalio.launcher.key.SHOW_MEDIA_PLAYER", mediaTitle, mediaSummary, null, new MediaToggleAction(isDotsAvailable, host, onBuild), preferences.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true) && isDotsAvailable, false, 424);
                // Like weather, battery reads as on only for pro users, and a missing key counts
                // as false.
                DialogItems.addToggle(onBuild, "dralalio.launcher.key.SHOW_BATTERY", context.getText(R.string.pref_show_battery), null, null, new ClickAction(host, 0), preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false) && ((ProBadgeController) host.client).getProState().isPro, true, 300);
                // Outside home widget mode, a divider separates the widget items from the
                // favorites and settings shortcuts.
                if (!homeWidget) {
                    onBuild.addDivider();
                    DialogItems.addButton(onBuild, "KEY_EDIT_FAVORITES", context.getText(R.string.app_options_edit_favorites), null, DialogItems.createIcon(onBuild, R.drawable.ic_ip_act_star), new SelectAction(host, 0), false, false, 484);
                    DialogItems.addButton(onBuild, "KEY_SETTINGS_BUTTON", context.getText(R.string.pref_title), null, DialogItems.createIcon(onBuild, R.drawable.ic_ip_act_settings), new SelectAction(host, 1), false, false, 484);
                    // The purchase entry is added only for users who are not pro; its labels come
                    // from the returned button data.
                    if (!((ProBadgeController) host.client).getProState().isPro) {
                        PurchaseButtonData purchaseButton = ((ProPurchaseManager) host.proManager).getPurchaseButton(2, true);
                        DrawableLoadTask2 proIcon = DialogItems.createIcon(onBuild, R.drawable.ic_ip_act_niagara_pro);
                        ViewActionHandler2 proAction = new ViewActionHandler2(1, purchaseButton);
                        DialogItems.addButton(onBuild, "KEY_NIAGARA_PRO", purchaseButton.primaryText, purchaseButton.secondaryText, proIcon, proAction, false, false, 480);
                    }
                }
                return unit;
            }
        }
    }
}
