/*
 * Renders a clock row in the launcher list. bindItem takes the time and date from the clock model,
 * then fills the calendar event, weather and battery lines from the widget preferences
 * controller's at-a-glance info. The view holder caches the last bound item, the compact flag and
 * the last info, so layout work and each status line are redone only when their input changes.
 * Taps open the calendar or the alarm screen, and long clicks either refresh the weather in
 * preview or start a usage flow. Two rows count as the same item when the base check passes and
 * both show flags and the span count match.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.Calendar;

public final class ClockItem extends DividerRow {
    public final boolean showPrimary;
    public final boolean showSecondary;
    public final ScreenController source;
    public final int spanCount;
    public final Context context;
    public final LauncherBridge favoritesController;
    public final CoroutineDispatchers model;
    public final WidgetPrefsController actions;
    public final LazyValue $state$delegate;
    public final ActionProvider actionsProvider;
    public final ClockSettings settings;

    public ClockItem(boolean showPrimary, boolean showSecondary, boolean wide, int position, ScreenController sourceId, Context context, LauncherBridge favoritesController, CoroutineDispatchers model, WidgetPrefsController widgetPickerController, LazyValue state$delegate, ActionProvider actionsProvider, ClockSettings settings) {
        super(position, 412316860417L, 41);
        this.showPrimary = showPrimary;
        this.showSecondary = showSecondary;
        this.source = sourceId;
        this.context = context;
        this.favoritesController = favoritesController;
        this.model = model;
        this.actions = widgetPickerController;
        this.$state$delegate = state$delegate;
        this.actionsProvider = actionsProvider;
        this.settings = settings;
        // Wide rows span 5 columns and all other rows span 3. isSameItem compares this value.
        this.spanCount = wide ? 5 : 3;
    }

    @Override
    public final void bindItem(DismissibleViewHolder dismissibleViewHolder) {
        ClockViewHolder holder = (ClockViewHolder) dismissibleViewHolder;
        super.bindItem(holder);
        // The clock data is read from the model field through a cast to ClockWidget, so the time
        // text, calendar and date pattern come from that object on every bind.
        ClockWidget clock = (ClockWidget) this.model;
        TextView timeView = holder.timeView;
        timeView.setText(clock.currentTime);
        Calendar calendar = clock.calendar;
        String fmt = clock.datePattern;
        CharSequence formattedDate = DateFormat.format(fmt, calendar);
        TextView dateView = holder.dateView;
        dateView.setText(formattedDate);
        ClockItem boundItem = holder.boundItem;
        Context context = holder.context;
        // Visibility, padding and text size are set only when the holder last showed a different
        // item. Rebinding the same item skips straight to the status lines.
        if (boundItem != this) {
            // The values 0 and 8 are View.VISIBLE and View.GONE.
            timeView.setVisibility(this.showPrimary ? 0 : 8);
            dateView.setVisibility(this.showSecondary ? 0 : 8);
            // Compact clock once the value is within the tiny clock limit
            boolean compact = AttributeResolver.dimenPixels(context, R.dimen.favorites_top_padding_use_tiny_clock_max_height) >= ENTERPRISE_PROJECTION;
            Boolean compactValue = Boolean.valueOf(compact);
            // Comparing boxed values lets a null lastCompact count as changed, so a holder without
            // a cached flag always gets sized. After that, padding and text size change only when
            // compact flips.
            if (!compactValue.equals(holder.lastCompact)) {
                holder.lastCompact = compactValue;
                int padding = AttributeResolver.dimenPixels(context, compact ? R.dimen.material8 : R.dimen.smallMargin);
                timeView.setPadding(padding, timeView.getPaddingTop(), padding, timeView.getPaddingBottom());
                int id = compact ? R.dimen.primary_text_size : R.dimen.large_clock_text_size;
                FontSet fontManager = ((FontManager) ((LazyValue) holder.scaleLazy).getValue()).fonts;
                float fScale = fontManager.clockFont.scale;
                if (compact) {
                    fScale = MathUtils.scaleValue(fScale, 1.0f);
                }
                // Unit 0 is pixels. For example, a 48 px large clock size with a font scale of 1.2
                // gives 57.6 px. In compact mode the scale first passes through
                // MathUtils.scaleValue with 1.0.
                timeView.setTextSize(0, AttributeResolver.dimenSize(context, id) * fScale);
            }
            holder.bind(this);
            holder.boundItem = this;
        }
        AtAGlanceInfo info = this.actions.atAGlanceInfo;
        AtAGlanceInfo lastInfo = holder.lastInfo;
        // This is read before holder.lastInfo is replaced further down, so it still holds the
        // previously shown event.
        CalendarEvent lastEvent = lastInfo != null ? lastInfo.calendarEvent : null;
        long now = System.currentTimeMillis();
        CalendarEvent event = info.calendarEvent;
        TextView weatherView = holder.weatherView;
        TextView calendarView = holder.calendarView;
        // The event lines are redrawn when the event differs from last time or when it has ended.
        // An unchanged but finished event therefore still gets a fresh description based on now.
        if (!Equality.areEqual(lastEvent, event) || (event != null && now > event.endTime)) {
            String titleText = event != null ? event.title : null;
            // A null or empty title hides the view instead of showing blank text.
            boolean hasTitle = !(titleText == null || titleText.length() == 0);
            calendarView.setVisibility(hasTitle ? 0 : 8);
            if (hasTitle) {
                calendarView.setText(titleText);
            }
            // The event's description for the current time goes into weatherView, which is hidden
            // when that text is null or empty.
            String text = event != null ? event.describe(now) : null;
            boolean hasText = !(text == null || text.length() == 0);
            weatherView.setVisibility(hasText ? 0 : 8);
            if (hasText) {
                weatherView.setText(text);
            }
        }
        // Weather, battery and the broadcast are handled only when the info object differs from
        // the cached one. Equal info leaves all three as they are.
        if (!Equality.areEqual(holder.lastInfo, info)) {
            AtAGlanceInfo previousInfo = holder.lastInfo;
            InterpolatedPoint lastWeather = previousInfo != null ? previousInfo.weather : null;
            InterpolatedPoint weather = info.weather;
            if (!Equality.areEqual(lastWeather, weather)) {
                TextView weatherIconView = holder.weatherIconView;
                int weatherVisibility;
                if (weather != null) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // When the icon loads, it is tinted with the wallpaper shadow colour and
                    // placed before the weather text as a centered image span. With no icon, only
                    // the text is shown.
                    Drawable icon = weather.loadIcon(context);
                    ShadowDrawable shadowIcon;
                    if (icon == null) {
                        shadowIcon = null;
                    } else {
                        shadowIcon = ThemeDrawables.Companion.tintDrawable(icon, context, 0.7f, AttributeResolver.resolveAttr(context, R.attr.shadowColorOnWallpaper, null, 6));
                    }
                    if (shadowIcon != null) {
                        ColorResolver.applySpan(builder, new CenteredImageSpan(shadowIcon, 2.1f, false));
                    }
                    builder.append(weather.text);
                    weatherIconView.setText(builder);
                    weatherVisibility = 0;
                } else {
                    weatherVisibility = 8;
                }
                weatherIconView.setVisibility(weatherVisibility);
            }
            AtAGlanceInfo olderInfo = holder.lastInfo;
            BatteryStatus lastBattery = olderInfo != null ? olderInfo.battery : null;
            BatteryStatus battery = info.battery;
            if (!Equality.areEqual(lastBattery, battery)) {
                TextView batteryView = holder.batteryView;
                int batteryVisibility = 8;
                // The battery text is the percentage, preceded by the holder's battery icon only
                // while charging. A null battery status hides the view.
                if (battery != null) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    if (battery.isCharging) {
                        ColorResolver.applySpan(builder, new CenteredImageSpan(holder.batteryIcon, 1.8f, true));
                    }
                    builder.append(battery.percentage);
                    batteryView.setText(builder);
                    batteryVisibility = 0;
                }
                batteryView.setVisibility(batteryVisibility);
            }
            // The new info is cached only after the weather and battery comparisons above, because
            // each of them reads the old value.
            holder.lastInfo = info;
            holder.bind(this);
            ActionsSource actions = (ActionsSource) this.$state$delegate.getValue();
            // This is true when either event line is visible after the updates above.
            boolean eventShown = calendarView.getVisibility() == 0 || weatherView.getVisibility() == 0;
            // When either flag is enabled, the event visibility is broadcast as a named variable.
            // Because this sits inside the info-change check, it is sent only when the info
            // changes.
            if (actions.ENTERPRISE_PROJECTION.enabled || actions.variableFlag.enabled) {
                Intent intent = new Intent("org.kustom.action.SEND_VAR");
                intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
                intent.putExtra("org.kustom.action.VAR_NAME", "calendar-event");
                intent.putExtra("org.kustom.action.VAR_VALUE", eventShown);
                actions.context.sendBroadcast(intent);
            }
        }
    }

    @Override
    public final int getItemType() {
        return 0;
    }

    @Override
    public final int getSpanCount() {
        return this.spanCount;
    }

    @Override
    public final void onItemClick(IconPack model, DismissibleViewHolder holder, View view) {
        int id = view.getId();
        Context context = this.context;
        // A tap on the agenda opens the calendar app when calendarOpenDirectly is set, and
        // otherwise goes through the permission check.
        if (id == R.id.agenda_container) {
            WidgetPrefsController widgetPrefsController = this.actions;
            if (widgetPrefsController.calendarOpenDirectly) {
                IntentLauncher.launch(PackageHelper.calendarIntent(CalendarEvents.Companion), context, null);
                return;
            } else {
                widgetPrefsController.checkCalendarPermission();
                return;
            }
        }
        if (id == R.id.clock) {
            Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
            // resolveActivity gives the activity that would handle the alarm intent, or null when
            // none is found. In that case the intent is launched unchanged.
            ComponentName component = intent.resolveActivity(context.getPackageManager());
            String packageName = component != null ? component.getPackageName() : null;
            // Samsung's clock app is opened through its launcher activity
            if ("com.sec.android.app.clockpackage".equals(packageName)) {
                intent = new Intent("android.intent.action.MAIN");
                intent.setClassName("com.sec.android.app.clockpackage", "com.sec.android.app.clockpackage.ClockPackage");
                intent.addCategory("android.intent.category.LAUNCHER");
            }
            // The tapped view is passed along with the intent, unlike the calendar launch, which
            // passes null.
            IntentLauncher.launch(intent, context, view);
        }
    }

    @Override
    public final boolean onItemLongClick(ItemLongClickHandler model, DismissibleViewHolder holder, View view) {
        boolean isAgenda = view.getId() == R.id.agenda_container;
        WidgetPrefsController widgetPrefsController = this.actions;
        // Only an agenda long click on a preview row falls through to the weather refresh. Every
        // other long click is handled here and consumed.
        if (!isAgenda || !((ClockSettingsData) this.settings).isPreview) {
            // This reverses the tap behaviour: with calendarOpenDirectly set, an agenda long click
            // goes to the permission check instead of opening the calendar.
            if (isAgenda && widgetPrefsController.calendarOpenDirectly) {
                widgetPrefsController.checkCalendarPermission();
            } else {
                // Other long clicks resolve the owner for this row's source and start its
                // repository's usage flow with a new RetryTask built from false and that owner.
                ToggleState owner = this.actionsProvider.resolve(this.source);
                RetryTask retryTask = new RetryTask(false, owner);
                ((UsageRepository) owner.repository).startUsageFlow(retryTask);
            }
            return true;
        }
        WeatherRepository2 weatherRefresher = widgetPrefsController.weatherRepository;
        if (weatherRefresher != null) {
            // Bumping the request flag, for example from 2 to 3, marks a new weather request. The
            // listener, if there is one, then publishes its state.
            weatherRefresher.setRequestFlag(weatherRefresher.getRequestFlag() + 1);
            WidgetPrefsController listener = weatherRefresher.getListener();
            if (listener != null) {
                listener.publishState();
            }
        }
        return true;
    }

    @Override
    public final boolean isSameItem(ListItem other) {
        // Comparing with any other item type throws IllegalArgumentException rather than returning
        // false.
        if (!(other instanceof ClockItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (super.isSameItem(other)) {
            ClockItem clockItem = (ClockItem) other;
            if (this.showPrimary == clockItem.showPrimary && this.showSecondary == clockItem.showSecondary && this.spanCount == clockItem.spanCount) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "Aaghsi()";
    }
}
