/*
 * Builds the item list for an agenda screen that combines weather forecast tiles, time-slot tiles
 * and calendar event tiles, and creates the view holders that show them. refreshItems reads the
 * cached forecast and the event list from the shared TimelineState. It fills the horizontal
 * weather strip (tileList) and then rebuilds this adapter's own items from action tiles, time
 * slots, events and trailing button or promotion tiles. loadTimeline starts a coroutine in
 * coroutineScope, and createViewHolder picks a holder from the layout resource id used as the view
 * type.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.ui.RubberBandLayout;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.weather.NoWeatherDataException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Random;

/**
 * Adapter whose view types are layout resource ids; it owns a second adapter, tileList, for the
 * horizontal weather strip nested inside one of its rows.
 */
public final class AgendaAdapter extends ClassListHolder {
    public static final AgendaAdapterCompanion Companion = new AgendaAdapterCompanion();
    /**
     * Wall-clock time of the last refreshItems call; also used as the time of the "now" slot,
     * spacer and error tiles.
     */
    public long lastUpdate;
    public final CoroutineScopeTag coroutineScope;
    public final Locale locale;
    public final FileRuntime clock;
    public boolean hasPendingUpdate;
    public final SettingsSource userSettings;
    public final int accentColor;
    /**
     * Rebuilt from lastUpdate on every refresh and handed to the create-event tile.
     */
    public TimeMarker now;
    public final TimelineRepository dataSource;
    /**
     * When true, the create-event tile is left out and a show-appointments tile is added at the
     * end, which also suppresses the promotion tile.
     */
    public final boolean isReadOnly;
    public final WeatherPreferences preferences;
    public final PermissionManager calendarUtil;
    public final ForecastStore forecastStore;
    /**
     * Adapter for the horizontally scrolling weather items; refreshItems replaces its items and
     * the horizontal recycler row is bound to it.
     */
    public final HolderFactory tileList;
    public final TimelineState model;
    public final TileFactory2 tileFactory;
    public final ContextThemeWrapper themedContext;
    /**
     * Alias of themedContext, returned by resolveContext.
     */
    public final ContextThemeWrapper appContext;
    public final EventRegistry clickHandler;
    /**
     * Alias of themedContext, used only to load the no-weather error string.
     */
    public final ContextThemeWrapper resourceContext;
    public final ProPromotionSource promoSource;
    /** Shows the errors of the tiles (the weather error's dialog). */
    public final ActionErrorSink errorHandler;

    public AgendaAdapter(TimelineState timelineState, boolean isReadOnly, ContextThemeWrapper themedContext, TimelineRepository timelineRepository, FileRuntime clock, CoroutineScopeTag coroutineScopeTag, SettingsSource userSettings, TileFactory2 tileFactory, PermissionManager calendarUtil, WeatherPreferences preferences, ForecastStore forecastStore, TileListListener tileListListener, ProPromotionSource promoSource, EventRegistry eventRegistry) {
        super(AbstractTile.class);

        this.model = timelineState;
        this.isReadOnly = isReadOnly;
        this.themedContext = themedContext;
        this.dataSource = timelineRepository;
        this.clock = clock;
        this.coroutineScope = coroutineScopeTag;
        this.userSettings = userSettings;
        this.tileFactory = tileFactory;
        this.calendarUtil = calendarUtil;
        this.preferences = preferences;
        this.forecastStore = forecastStore;
        this.promoSource = promoSource;
        // Resolved by class key from the global service locator rather than passed in like the
        // other collaborators.
        this.errorHandler = (ActionErrorSink) ((Injector) DelayHelper.getInstance().context.locator).resolve(ProviderKeys.keyFor(ActionErrorSink.class), null, null);
        this.clickHandler = eventRegistry;
        this.appContext = themedContext;
        this.resourceContext = themedContext;
        this.locale = Locale.getDefault();
        this.accentColor = ColorResolver.resolveColor(themedContext, R.color.niagara_river);
        this.lastUpdate = System.currentTimeMillis();
        this.now = new TimeMarker(this.lastUpdate);
        // Must be created before refreshItems below, which writes the weather tiles into
        // tileList.items.
        this.tileList = new HolderFactory(themedContext, tileListListener);
        // Builds the first item list from whatever the model already holds, so the adapter is
        // populated before any load finishes.
        refreshItems();
    }

    /**
     * Starts the load asynchronously in coroutineScope and returns at once; the list only changes
     * once the block does its work.
     */
    public final void loadTimeline() {
        LoadTimelineBlock block =
                new LoadTimelineBlock(this, null);
        CoroutineLauncher.launch(coroutineScope, null, 0, block, 3);
    }

    /**
     * The view type i is a layout id. The three button and promotion layouts share one holder
     * type, event and header rows share CarouselViews with a 0 or 1 flag, and any other id throws
     * SwitchCaseException.
     */
    @Override
    public final RecyclerViewHolder createViewHolder(View view, int i) {
        TileViewHolder tileHolder;
        switch (i) {
            case R.layout.calendar_tile_button_centered:
            case R.layout.calendar_tile_promotion:
            case R.layout.calendar_tile_button: {
                return new ItemViewHolder(this, view);
            }
            case R.layout.calendar_tile_event: {
                tileHolder = new CarouselViews(this, view, 0);
                break;
            }
            case R.layout.calendar_tile_header: {
                tileHolder = new CarouselViews(this, view, 1);
                break;
            }
            case R.layout.calendar_tile_weather_error: {
                ItemCallback tileHolder2 = new ItemCallback(view, 1);
                // The weather error row gets its click listener here, so its holder is returned
                // directly without reaching the shared return.
                setItemClickListener(tileHolder2, view, new SwitchDispatcher(5));
                return tileHolder2;
            }
            case R.layout.dialog_tile_recycler_view_horizontal: {
                tileHolder = new ItemCallback(view, 0);
                RubberBandLayout rubberBandLayout = (RubberBandLayout) view.findViewById(R.id.rubber_band_layout);
                RecyclerView recyclerView = (RecyclerView) rubberBandLayout.findViewById(R.id.recycler_view);
                // The binder's reference is not kept; it is built only for the wiring its
                // constructor sets up between the nested RecyclerView, tileList and the scroll
                // hint.
                new RubberBandBinder(recyclerView, this.tileList, this.coroutineScope, rubberBandLayout, view.findViewById(R.id.scroll_hint), this.clickHandler);
                break;
            }
            default: {
                throw new SwitchCaseException(Integer.valueOf(i));
            }
        }
        return tileHolder;
    }

    /**
     * Rebuilds both lists in one pass. With a cached forecast it collects near-term slot items,
     * hourly items, and sunrise and sunset items, then sorts them, marks highlights and pushes
     * them to tileList. It then assembles this adapter's own items.
     */
    public final void refreshItems() {
        List list;

        this.lastUpdate = System.currentTimeMillis();
        this.now = new TimeMarker(this.lastUpdate);
        TimelineState state = this.model;
        Object weatherResult = state.cachedValue;
        // A null response means no usable forecast, and all weather tile building is skipped.
        HourlyForecastResponse response = (HourlyForecastResponse) AwaitResult.getOrNull(weatherResult);
        if (response != null) {
            List<HourlyWeatherDataPoint> hourly = response.hourly;

            // The capacity is only a starting size; slot, sunrise and sunset items can push the
            // list past it.
            ArrayList tiles = new ArrayList(hourly.size() + 4);
            long nowMillis = response.nowMillis;
            // 1,800,000 ms is 30 minutes after the response's own time, the end of the near-term
            // window.
            long thirtyMin = nowMillis + 1800000L;
            for (ForecastSlot slot : (List<ForecastSlot>) response.slots) {
                String arg1;
                long diff = slot.time - nowMillis;
                // Example: diff 460,000 ms gives (490,000/60,000)=8 minutes, rounded to 5, label
                // "~5". Diff 200,000 gives 3, rounded to 0, and "<5" replaces the "0" in the
                // plural text. Under 60,000 ms the label is the "now" string.
                if (diff < 60000L) {
                    arg1 = this.themedContext.getString(R.string.now_string_shortest);
                } else {
                    // Minutes until the slot, rounded down to a multiple of five
                    int minutes = (int) ((diff + 30000L) / 60000L);
                    int rounded = (minutes / 5) * 5;
                    Resources resources = this.themedContext.getResources();
                    String resId = resources.getQuantityString(R.plurals.duration_minutes_shortest_future, rounded, rounded);
                    String format2 = diff < 300000L ? "<5" : FragmentUtils.appendInt("~", rounded);
                    // The number inside the localized plural text is swapped for the "<5" or "~"
                    // form, so the surrounding wording still follows the plural rule for the
                    // rounded count.
                    arg1 = StringUtil.replace(resId, String.valueOf(rounded), format2);
                }
                StringBuilder builder = new StringBuilder();
                builder.append(WeatherHelper.formatTemperature(slot.temperature));
                String precipStr = WeatherHelper.formatPrecipitationChance(slot.precipitation, slot.isDaytime);
                if (precipStr != null) {
                    builder.append(' ');
                    builder.append(precipStr);
                }
                String text = builder.toString();
                long time = slot.time;
                int code = slot.conditionCode;
                TimelineItem item = new TimelineItem(time, this.themedContext, code, arg1, text);
                tiles.add(item);
                long endTime = slot.endTime;
                // Only daytime slots that reach the end of the window qualify, and only if the
                // window extends more than 2.5 minutes past the slot's start.
                if (endTime >= thirtyMin && slot.isDaytime) {
                    float duration = (thirtyMin - slot.time) / 60000.0F;
                    if (duration > 2.5F) {
                        // The slot lasts past the half-hour window: add an item at its end
                        int remainingMin = (int) ((thirtyMin - this.lastUpdate + 30000L) / 60000L);
                        String a = FragmentUtils.appendInt(">", remainingMin);
                        Resources res = this.themedContext.getResources();
                        String b = res.getQuantityString(R.plurals.duration_minutes_shortest_future, remainingMin, remainingMin);
                        String c = StringUtil.replace(b, String.valueOf(remainingMin), a);
                        TimelineItem evenItem = new TimelineItem(thirtyMin, this.themedContext, slot.conditionCode, c, builder.toString());
                        tiles.add(evenItem);
                    }
                }
            }
            TimelineItem first = (TimelineItem) CollectionUtils.firstOrNull(tiles);
            // Hourly entries at or before the first slot's start are skipped so they don't
            // duplicate the near-term slots. With no slots, the cutoff is the response's
            // nowMillis.
            long limit = first != null ? first.start : nowMillis;
            WeatherLocationStore locStore = (WeatherLocationStore) this.preferences;
            boolean metric = locStore.useMetricUnits();
            // "H" or "hh" is a skeleton; getBestDateTimePattern turns it into the locale's
            // hour-only pattern.
            String hourSkeleton = DateFormat.is24HourFormat(this.themedContext) ? "H" : "hh";
            String pattern = DateFormat.getBestDateTimePattern(this.locale, hourSkeleton);
            list = response.hourly;
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                HourlyWeatherDataPoint entry = (HourlyWeatherDataPoint) iterator.next();
                long entryTime = entry.time;
                if (entryTime > limit) {
                    CharSequence formatted = DateFormat.format(pattern, entryTime);
                    WeatherCondition cond = entry.getCondition();
                    Integer iconRes = cond != null ?
                            WeatherHelper.getWeatherIconResource(cond) : null;
                    // Hourly entries with no condition or no icon for their condition produce no
                    // tile at all.
                    if (iconRes != null) {
                        StringBuilder builder = new StringBuilder();
                        // Metric settings use temperature as stored; otherwise the lazily computed
                        // value of temperatureLazy is shown.
                        float temp = metric ? entry.temperature :
                                ((Number) ((LazyValue) entry.temperatureLazy).getValue()).floatValue();
                        builder.append(WeatherHelper.formatTemperature(temp));
                        WeatherCondition cond2 = entry.getCondition();
                        // A missing condition counts as not daytime when formatting the
                        // precipitation chance.
                        boolean isDay = cond2 != null && WeatherHelper.getWeatherCategory(cond2) != 1;
                        String precipStr = WeatherHelper.formatPrecipitationChance(entry.precipitation, isDay);
                        if (precipStr != null) {
                            builder.append(' ');
                            builder.append(precipStr);
                        }
                        String finalText = builder.toString();
                        TimelineItem hourItem = new TimelineItem(entryTime, this.themedContext, iconRes, formatted, finalText);
                        tiles.add(hourItem);
                    }
                }
            }

            list = response.daily;
            if (!list.isEmpty()) {
                // Each span is built once and the same instance is shared by every sunrise or
                // sunset item.
                SpannableStringBuilder sunriseIcon = createIconSpan(R.drawable.ic_ip_act_expand_less);
                SpannableStringBuilder sunsetIcon = createIconSpan(R.drawable.ic_ip_act_expand_more);
                String sunTimePattern = DateFormat.getBestDateTimePattern(this.locale,
                        DateFormat.is24HourFormat(this.themedContext) ? "H:mm" : "hh:mm");
                Iterator sunIterator = list.iterator();
                while (sunIterator.hasNext()) {
                    DailyWeatherDataPoint dailyEntry = (DailyWeatherDataPoint) sunIterator.next();
                    // Entries are read in order until one dates after todayStart, so only days up
                    // to today are covered.
                    if (dailyEntry.date > response.todayStart) {
                        break;
                    }
                    // Sunrise and sunset are in seconds and are converted to milliseconds; times
                    // already passed are dropped.
                    long sunriseMs = dailyEntry.sunrise * 1000L;
                    if (sunriseMs > nowMillis) {
                        CharSequence sunriseTimeStr = DateFormat.format(sunTimePattern, sunriseMs);
                        TimelineItem sunriseItem = new TimelineItem(sunriseMs, this.themedContext, R.drawable.ic_weather_sun_horizon, sunriseTimeStr, sunriseIcon);
                        tiles.add(sunriseItem);
                    }
                    long sunsetMs = dailyEntry.sunset * 1000L;
                    if (sunsetMs > nowMillis) {
                        CharSequence sunsetTimeStr = DateFormat.format(sunTimePattern, sunsetMs);
                        TimelineItem sunsetItem = new TimelineItem(sunsetMs, this.themedContext, R.drawable.ic_weather_sun_horizon, sunsetTimeStr, sunsetIcon);
                        tiles.add(sunsetItem);
                    }
                }
            }

            // Slot, hourly and sun items were appended in separate groups, so this sort is what
            // interleaves them before the highlight scans, which depend on the order.
            if (tiles.size() > 1) {
                ListSorts.sortWith(tiles, new SortComparator(6));
            }
            Calendar tomorrow = Calendar.getInstance();
            // Field 6 is Calendar.DAY_OF_YEAR; adding one day and taking the start of that day
            // gives local midnight of tomorrow.
            tomorrow.add(6, 1);
            CalendarUtils.startOfDay(tomorrow);
            long tomorrowStart = tomorrow.getTimeInMillis();
            // Highlight the first item of tomorrow
            Iterator tileIter = tiles.iterator();
            TimelineItem tile3 = null;
            while (true) {
                if (!tileIter.hasNext()) {
                    break;
                }
                TimelineItem tile2 = (TimelineItem) tileIter.next();
                if (tile2.start >= tomorrowStart) {
                    tile3 = tile2;
                    break;
                }
            }
            if (tile3 != null) {
                tile3.highlighted = true;
            }
            // Highlight the first item following the last one already in the past
            ListIterator li = tiles.listIterator(tiles.size());
            int nextIndex = -1;
            while (true) {
                if (!li.hasPrevious()) {
                    break;
                }
                TimelineItem prev = (TimelineItem) li.previous();
                if (prev.start < nowMillis) {
                    nextIndex = li.nextIndex();
                    break;
                }
            }
            if (nextIndex != -1 && tiles.size() > nextIndex + 1) {
                ((TimelineItem) tiles.get(nextIndex + 1)).highlighted = true;
            }
            list = tiles;
        } else {
            list = null;
        }
        // Without a response, a shared EmptyShortcutList collection is handed to the weather strip
        // instead of a built list.
        Object weatherTiles = list != null ? list : EmptyShortcutList.EVENT_PROJECTION;
        HolderFactory tileListAdapter = this.tileList;
        Collection newItems = (Collection) weatherTiles;
        SortedItemList proxy = tileListAdapter.items;
        proxy.replaceAll(newItems);
        List calendarEvents = state.forecast;
        TimeMarker tMark = this.now;
        CalendarActionHandler addAction = new CalendarActionHandler(this, 0);
        CalendarTileItem tileFactory = new CalendarTileItem(this.themedContext, tMark, R.drawable.ic_ip_act_add, R.string.calendar_dialog_create_event, null, 0, 0, addAction, 368);
        // A HashSet holds one tile per daily entry, one for lastUpdate and one per event start;
        // tiles the set treats as equal are kept once, and insertion order is not preserved.
        HashSet timeSlotList = new HashSet();
        if (response != null) {
            List dailyEntries = response.daily;

            Iterator dailyIter = dailyEntries.iterator();
            while (dailyIter.hasNext()) {
                DailyWeatherDataPoint dailyWeather = (DailyWeatherDataPoint) dailyIter.next();
                long dayStart = dailyWeather.date;
                TimeSlotTile slotTile = new TimeSlotTile(this, dayStart, dailyWeather);
                timeSlotList.add(slotTile);
            }
        }
        TimeSlotTile nowSlot = new TimeSlotTile(this, this.lastUpdate, null);
        timeSlotList.add(nowSlot);
        Iterator calIter = calendarEvents.iterator();
        while (calIter.hasNext()) {
            CalendarEventTile calEvent = (CalendarEventTile) calIter.next();
            long startTime = calEvent.startTime;
            TimeSlotTile eventSlot = new TimeSlotTile(this, startTime, null);
            timeSlotList.add(eventSlot);
        }
        ArrayList finalList = new ArrayList();
        Collection collection = newItems;
        // A non-empty weather strip gets a spacer row. Otherwise, an error tile is added only when
        // the cached result failed with NoWeatherDataException.
        if (!collection.isEmpty()) {
            SpacerTile spacer = new SpacerTile(this.lastUpdate);
            finalList.add(spacer);
        } else {
            NoWeatherDataException noWeatherException = (NoWeatherDataException) ResultHelper.failureOf(weatherResult);
            if (noWeatherException != null) {
                String errorMsg = this.resourceContext.getString(R.string.error_no_weather);
                DialogActions iconAction = new DialogActions(this, noWeatherException, errorMsg, 2);
                ErrorTile errorTileItem = new ErrorTile(this.lastUpdate, iconAction);
                finalList.add(errorTileItem);
            }
        }
        if (!this.isReadOnly) {
            finalList.add(tileFactory);
        }
        finalList.addAll(timeSlotList);
        Collection allEventTiles = calendarEvents;
        finalList.addAll(allEventTiles);
        CalendarTileItem selectMoreEventsTile = null;
        // The TimeMarker of Long.MAX_VALUE gives this tile the latest possible time.
        if (this.isReadOnly) {
            TimeMarker farFuture = new TimeMarker(Long.MAX_VALUE);
            CalendarActionHandler selectMoreAction = new CalendarActionHandler(this, 1);

            selectMoreEventsTile = new CalendarTileItem(this.themedContext, farFuture, R.drawable.ic_ip_act_event, R.string.calendar_dialog_show_appointments, null, 1, 0, selectMoreAction, 368);
        }
        CalendarTileItem promoTile = null;
        // Promotion needs both a non-pro state and no show-appointments tile, so read-only lists
        // never show it.
        if (!((Client) this.userSettings).getProState().isPro) {
            if (selectMoreEventsTile == null) {
                TimeMarker farFuture = new TimeMarker(Long.MAX_VALUE);
                CalendarActionHandler promoAction = new CalendarActionHandler(this, 2);
                // Pick one of three promotion texts at random
                int nextInt = new Random().nextInt(3);
                ProPromotionSource source = this.promoSource;
                if (nextInt != 0) {
                    if (nextInt != 1) {
                        String upgrade = ((ProPurchaseManager) source).context.getString(R.string.upgrade_to_pro);
                        promoTile = new CalendarTileItem(this.themedContext, farFuture, R.drawable.ic_ip_act_calendar, R.string.calendar_dialog_promotion_more_appointments, upgrade, 1, R.layout.calendar_tile_promotion, promoAction, 48);
                    } else {
                        String upgrade = ((ProPurchaseManager) source).context.getString(R.string.upgrade_to_pro);
                        promoTile = new CalendarTileItem(this.themedContext, farFuture, R.drawable.ic_ip_act_sun, R.string.calendar_dialog_promotion_weather, upgrade, 1, R.layout.calendar_tile_promotion, promoAction, 48);
                    }
                } else {
                    String upgrade = ((ProPurchaseManager) source).context.getString(R.string.upgrade_to_pro);
                    promoTile = new CalendarTileItem(this.themedContext, farFuture, R.drawable.ic_ip_act_home, R.string.calendar_dialog_promotion_at_a_glance, upgrade, 1, R.layout.calendar_tile_promotion, promoAction, 48);
                }
            }
        }
        CalendarTileItem toggleTile = new CalendarTileItem(this.themedContext, new TimeMarker(Long.MAX_VALUE), R.drawable.ic_ip_act_expand_less, 0, null, 2, R.layout.calendar_tile_button_centered, new CalendarActionHandler(this, 3), 80);
        CalendarTileItem[] moreEventElems = new CalendarTileItem[]{selectMoreEventsTile, promoTile, toggleTile};
        // Null tiles are dropped, so the tail is the show-appointments tile or a promotion (or
        // neither), then the toggle button, which is always present.
        List collapsedTiles = ArrayUtils.listOfNotNull(moreEventElems);
        finalList.addAll(collapsedTiles);
        // Replaces the whole list in one call.
        this.items.replaceAll(finalList);
    }

    /**
     * Loads the drawable, tints it with the weatherNeutralOnBackground theme color and sizes it to
     * a square. The span covers a single space character, so the icon can be used as item text.
     */
    public final SpannableStringBuilder createIconSpan(int iconRes) {
        Context ctx = this.themedContext;
        Drawable icon = DrawableLoader2.load(ctx, iconRes);
        int weatherNeutral = AttributeResolver.resolve(ctx, R.attr.weatherNeutralOnBackground, null, 6);
        BitmapRenderer.tintDrawable(icon, weatherNeutral);
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        // Unit 2 is COMPLEX_UNIT_SP, so the 18-unit size follows the user's font scale before
        // conversion to whole pixels.
        float spSize = TypedValue.applyDimension(2, 18f, metrics);
        int pxSize = ErrorLogger.toPixels(spSize);
        icon.setBounds(0, 0, pxSize, pxSize);
        ImageSpan span = new ImageSpan(icon, 0);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        return builder.append(" ", span, 0);
    }

    @Override
    public final Context resolveContext() {
        return this.appContext;
    }
}
