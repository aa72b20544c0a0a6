/*
 * Keeps the home screen's at-a-glance data (weather, battery and calendar) in step with shared
 * preferences, the Pro state and the clock preview switch. applySettings creates or tears down a
 * WeatherRepository2, a BatteryMonitor and a CalendarHost, so that each exists only while its
 * preference is on and Pro is active. When any of the three changed, applySettings calls
 * publishState. publishState rebuilds atAGlanceInfo from those sources, or from demo values in
 * preview, and notifies every HomeFragment held by the notifier. The constructor runs
 * applySettings once before it registers for preference and preview changes.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;

public final class WidgetPrefsController implements SharedPreferences.OnSharedPreferenceChangeListener, SettingsListener {
    public final SharedPreferences sharedPreferences;
    public final Notifier notifier;
    public final Client client;
    /**
     * Cached copy of the open-directly preference, refreshed only by onSharedPreferenceChanged.
     */
    public boolean calendarOpenDirectly;
    public final CalendarEvents calendarEvents;
    public final CalendarDeps calendarDeps;
    /**
     * Latest snapshot handed to the home screen; it starts with all three parts null until the
     * first publishState.
     */
    public AtAGlanceInfo atAGlanceInfo;
    public final ClockSettings clockSettings;
    /**
     * Null whenever battery display is off or Pro is inactive; applySettings alone creates and
     * clears it, together with weatherRepository and calendarHost.
     */
    public BatteryMonitor batteryMonitor;
    public CalendarHost calendarHost;
    public final SettingsPresenter weatherDeps;
    public WeatherRepository2 weatherRepository;

    public WidgetPrefsController(SharedPreferences sharedPreferences, Client client, SettingsPresenter weatherDeps, CalendarDeps calendarDeps, CalendarEvents calendarEvents, ClockSettings clockSettings) {
        this.sharedPreferences = sharedPreferences;
        this.client = client;
        this.weatherDeps = weatherDeps;
        this.calendarDeps = calendarDeps;
        this.calendarEvents = calendarEvents;
        this.clockSettings = clockSettings;
        this.atAGlanceInfo = new AtAGlanceInfo(null, null, null);
        this.calendarOpenDirectly = sharedPreferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false);
        // The notifier must exist before applySettings runs, because applySettings can reach
        // publishState, which reads notifier.mItems.
        this.notifier = new Notifier();
        Logger2.register(client, this);
        // Builds whatever sources the stored preferences already allow before any change listener
        // is attached, so the first callbacks compare against a settled state.
        applySettings();
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        ((ClockSettingsData) clockSettings).observers.register(this);
    }

    // Told by ClockSettingsData's observers (the preview switch); the Pro state comes through onSettingsChanged
    public final void onRefresh() {
        publishState();
    }

    public final void publishState() {
        boolean preview = ((ClockSettingsData) this.clockSettings).isPreview;
        // Remains null when weather is off, so the snapshot then carries no weather.
        InterpolatedPoint interpolatedPoint = null;
        if (preview) {
            WeatherRepository2 weatherRepository2 = this.weatherRepository;
            if (weatherRepository2 != null) {
                ArrayList demoWeatherList = ((WeatherRepository) weatherRepository2.getLocationProvider()).getDemoWeatherList();
                // Picks a demo point by cycling through the list: with request flag 7 and three
                // demo points, 7 % 3 gives index 1. The list must not be empty, because the index
                // is taken modulo its size.
                interpolatedPoint = (InterpolatedPoint) demoWeatherList.get(weatherRepository2.getRequestFlag() % demoWeatherList.size());
            }
        } else {
            WeatherRepository2 weatherRepository22 = this.weatherRepository;
            if (weatherRepository22 != null) {
                interpolatedPoint = weatherRepository22.getCachedWeather();
            }
        }
        // Preview shows a fixed battery reading; otherwise the battery part is the monitor's
        // current status, or null when no monitor exists.
        BatteryStatus batteryStatus = preview ? new BatteryStatus("100%", false) : this.batteryMonitor != null ? this.batteryMonitor.status : null;
        CalendarEvent calendarSummary = (preview || this.calendarHost == null) ? null : this.calendarHost.calendarSummary;
        this.atAGlanceInfo = new AtAGlanceInfo(interpolatedPoint, batteryStatus, calendarSummary);
        ArrayList mItems = this.notifier.mItems;
        if (mItems.isEmpty()) {
            return;
        }
        // Walks from last to first, so an item that drops out of mItems during its callback does
        // not shift the indexes still to be visited.
        for (int size = mItems.size() - 1; size >= 0; size--) {
            ((HomeFragment) mItems.get(size)).removeAtAGlance();
        }
    }

    public final void checkCalendarPermission() {
        WeatherRepository2 weatherRepository2 = this.weatherRepository;
        CalendarEvents calendarEvents = this.calendarEvents;
        // Asks the onboarding manager about flag 2L and the permission manager about READ_CALENDAR
        // before choosing a path.
        boolean isFlagAvailable = ((OnboardingManager) calendarEvents.onboarding).isFlagAvailable(2L);
        boolean isGranted = ((PermissionManager) calendarEvents.permissions).isGranted("android.permission.READ_CALENDAR");
        // The dialog path runs when the flag is available, or when permission is missing and
        // weather is also off; otherwise a refresh job gets the current repository (possibly null)
        // and the permission result.
        if (isFlagAvailable || (!isGranted && weatherRepository2 == null)) {
            DialogContinuation dialogContinuation = new DialogContinuation(calendarEvents, 2, this);
            Objects2.dispatchFallback(calendarEvents.jobQueue, dialogContinuation);
        } else {
            Objects2.dispatch(calendarEvents.jobQueue, new CalendarRefreshJob(calendarEvents, this, weatherRepository2, isGranted, calendarEvents.config.picker, calendarEvents.config.client, calendarEvents.config.bootstrap, calendarEvents.config.sink));
        }
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key carries no setting to act on, so it is ignored.
        if (str == null) {
            return;
        }
        switch (str) {
            // These three keys each switch a widget source on or off, so they share the full
            // rebuild in applySettings.
            case "dralalio.launcher.key.SHOW_BATTERY":
            case "dralalio.launcher.key.WEATHER_ENABLED":
            case "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED":
                applySettings();
                return;
            case "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY":
                // Only the cached flag changes here; no source is rebuilt and nothing is
                // published.
                this.calendarOpenDirectly = sharedPreferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", true);
                return;
            default:
                return;
        }
    }

    @Override // app.launcher.SettingsListener
    public final void onSettingsChanged(EntitlementInfo entitlementInfo) {
        applySettings();
    }

    // Creates or tears down each widget source when its preference or the pro state changes
    public final void applySettings() {
        WeatherRepository2 create;
        // Pro gates all three sources: with WEATHER_ENABLED true but Pro false, weatherEnabled is
        // false and any existing repository is torn down.
        boolean pro = ((ProBadgeController) this.client).getProState().context;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        boolean weatherEnabled = sharedPreferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false) && pro;
        boolean batteryEnabled = sharedPreferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false) && pro;
        boolean calendarEnabled = sharedPreferences.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false) && pro;
        // A change means the wanted state differs from whether the repository exists, so repeating
        // a call with the same settings does nothing.
        boolean weatherChanged = weatherEnabled != (this.weatherRepository != null);
        if (weatherChanged) {
            WeatherRepository2 weatherRepository2 = this.weatherRepository;
            if (weatherEnabled) {
                SettingsPresenter settingsPresenter = this.weatherDeps;
                create = new WeatherRepository2(settingsPresenter.context, settingsPresenter.scope, settingsPresenter.preferences, settingsPresenter.dispatchers, settingsPresenter.dataSource, settingsPresenter.clock, settingsPresenter.apiClient, settingsPresenter.bus, settingsPresenter.storage, settingsPresenter.checker, settingsPresenter.marker2, settingsPresenter.clockProvider, settingsPresenter.remoteSource, settingsPresenter.searchProvider);
                create.setListener(this);
            } else {
                if (weatherRepository2 != null) {
                    // Stops any refresh still running before the repository is dropped, so it
                    // cannot deliver weather after teardown.
                    if (weatherRepository2.getRefreshJob() != null) {
                        weatherRepository2.getRefreshJob().cancel(null);
                    }
                    weatherRepository2.getEventBus().post(ChangeType.ENTER_LOCATION, weatherRepository2);
                    // Detaches the repository from preferences, so that the listener registration
                    // does not keep the discarded repository in use.
                    weatherRepository2.getPreferences().unregisterOnSharedPreferenceChangeListener(weatherRepository2);
                }
                create = null;
            }
            this.weatherRepository = create;
        }
        BatteryMonitor batteryMonitor = this.batteryMonitor;
        boolean batteryChanged = batteryEnabled != (batteryMonitor != null);
        if (batteryChanged) {
            if (batteryEnabled) {
                this.batteryMonitor = new BatteryMonitor(this);
            } else {
                if (batteryMonitor != null) {
                    kotlinx.coroutines.CoroutineScopeKt.cancel(batteryMonitor.cache, null);
                    batteryMonitor.host.listeners.remove(batteryMonitor);
                    // The receiver is unregistered only when the flag shows it was registered,
                    // since Android throws for a receiver that is not registered.
                    if (batteryMonitor.registered) {
                        batteryMonitor.context.unregisterReceiver(batteryMonitor);
                        batteryMonitor.registered = false;
                    }
                }
                this.batteryMonitor = null;
            }
        }
        boolean calendarChanged = false;
        CalendarHost calendarHost = this.calendarHost;
        if (calendarEnabled != (calendarHost != null)) {
            if (calendarEnabled) {
                CalendarDeps calendarDeps = this.calendarDeps;
                this.calendarHost = new CalendarHost(this, calendarDeps.scope, calendarDeps.context, calendarDeps.preferences, calendarDeps.bus, calendarDeps.dispatchers, calendarDeps.calendarEvents, calendarDeps.clock, calendarDeps.client, calendarDeps.tracker);
            } else {
                if (calendarHost != null) {
                    // Stops the host, then detaches it from every source it listened to and from
                    // the content resolver, before the reference is cleared.
                    calendarHost.stop();
                    calendarHost.preferences.unregisterOnSharedPreferenceChangeListener(calendarHost);
                    calendarHost.permissions.cache.remove(calendarHost);
                    calendarHost.eventSource.listeners.remove(calendarHost);
                    calendarHost.clockProvider.listeners.remove(calendarHost);
                    calendarHost.prompts.post(ChangeType.GRANT_CALENDAR_PERMISSION, calendarHost);
                    calendarHost.context.getContentResolver().unregisterContentObserver(calendarHost.contentObserver);
                }
                this.calendarHost = null;
            }
            calendarChanged = true;
        }
        // Publishes only after an actual change, so settings updates that leave all three sources
        // as they were do not notify the home screen.
        if (weatherChanged | batteryChanged | calendarChanged) {
            publishState();
        }
    }
}
