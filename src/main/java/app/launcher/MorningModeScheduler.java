/*
 * Runs a daily morning mode tied to two preference flags and a restriction setting. The
 * constructor and preference changes decide whether the mode is enabled. When it is,
 * scheduleNextActivation picks today's or tomorrow's 5:00 start and registers this object with the
 * SessionTracker's pending listeners. onTick then creates a MorningModeSession once that time has
 * passed. endSession tears the session down, records its end time so the next schedule moves to
 * the following day, and schedules again.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.Calendar;

public final class MorningModeScheduler implements SharedPreferences.OnSharedPreferenceChangeListener, TickListener {
    public final SharedPreferences prefs;
    public final SessionDependencies dependencies;
    public final IoDispatcher2 scheduler;
    public final SettingsStore stringResolver;
    public final LocationHelper services;
    /**
     * The running session, or null; onTick and scheduleNextActivation set it, and endSession
     * clears it.
     */
    public MorningModeSession pendingSession;
    /**
     * Set to Long.MAX_VALUE once a session starts, so later ticks do not start a second one.
     */
    public long nextActivationTime;

    public MorningModeScheduler(
            SharedPreferences prefs,
            SessionDependencies dependencies,
            IoDispatcher2 scheduler,
            SettingsStore stringResolver,
            LocationHelper services
    ) {
        this.prefs = prefs;
        this.dependencies = dependencies;
        this.scheduler = scheduler;
        this.stringResolver = stringResolver;
        this.services = services;
        // Registered before the enabled check so later changes to the two flags are seen even when
        // the mode starts disabled.
        prefs.registerOnSharedPreferenceChangeListener(this);

        if (isEnabled()) {
            boolean isEnabled = isEnabled();
            ((NotificationHelper) ((LazyValue) services.notificationComponent.lazyHelper).getValue()).notificationManager.cancel(null, 1);
            // isEnabled is true inside this branch, so the mode state is set to true.
            services.modeStates.set(ContextHolder2.MORNING_MODE, isEnabled);
            scheduleNextActivation();
        }
    }

    /**
     * The same timestamp is stored as the end date and handed to DayCheckJob. The later
     * scheduleNextActivation reads that end date (when the session shares these preferences) to
     * move the start to tomorrow.
     */
    public final void endSession() {
        MorningModeSession pendingSession = this.pendingSession;
        if (pendingSession != null) {
            long timestamp = System.currentTimeMillis();
            CoroutineJobs.cancel(pendingSession.activeJob, null);
            IoDispatcher2 scheduler = pendingSession.scheduler;
            ((SessionTracker) scheduler).pendingListeners.remove(pendingSession);
            LocationHelper services = pendingSession.services;
            ((NotificationHelper) ((LazyValue) services.notificationComponent.lazyHelper).getValue()).notificationManager.cancel(null, 1);
            services.modeStates.set(ContextHolder2.MORNING_MODE, false);
            SharedPreferences.Editor sharedPrefEditor = pendingSession.preferences.edit();
            sharedPrefEditor.putLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", timestamp);
            sharedPrefEditor.apply();
            CoroutineBuilders.launch(
                pendingSession.scope,
                null,
                0,
                new DayCheckJob(timestamp, pendingSession, null),
                3
            );
            this.pendingSession = null;
            scheduleNextActivation();
        } else {
            // Without a session, this clears notification 1 and mirrors the current enabled flag
            // into the mode state.
            LocationHelper services = this.services;
            boolean isEnabled = isEnabled();
            ((NotificationHelper) ((LazyValue) services.notificationComponent.lazyHelper).getValue()).notificationManager.cancel(null, 1);
            services.modeStates.set(ContextHolder2.MORNING_MODE, isEnabled);
        }
    }


    /**
     * True only when ENABLE_MORNING_MODE is set and isAllowed also holds.
     */
    public final boolean isEnabled() {
        SharedPreferences sharedPref = prefs;
        boolean isEnabled = sharedPref.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false);
        if (isEnabled) {
            return isAllowed();
        } else {
            return isEnabled;
        }
    }

    public final boolean isAllowed() {
        SharedPreferences sharedPref = prefs;
        boolean isAllowed = sharedPref.getBoolean("dralalio.launcher.key.ALLOW_MORNING_MODE", false);
        if (isAllowed) {
            SettingsStore resolver = stringResolver;
            Object restriction = resolver.resolve("disallow_morning_mode");
            // XOR with true negates, so only a resolved Boolean.TRUE blocks the mode; null or any
            // other value allows it.
            return Objects2.equals(restriction, Boolean.TRUE) ^ true;
        } else {
            return isAllowed;
        }
    }


    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key) {
        if (!Objects2.equals(key, "dralalio.launcher.key.ALLOW_MORNING_MODE")
                && !Objects2.equals(key, "dralalio.launcher.key.ENABLE_MORNING_MODE")) {
            return;
        }

        if (isEnabled()) {
            scheduleNextActivation();
        } else {
            // endSession may call scheduleNextActivation, which re-adds this listener. The removal
            // that follows undoes that, so a disabled scheduler gets no ticks.
            endSession();
            IoDispatcher2 scheduler = this.scheduler;
            ((SessionTracker) scheduler).pendingListeners.remove(this);
        }
    }



    /** Told when the user is back at the device: a session starts once its activation time has passed. */
    @Override
    public final void onTick(long currentTime) {
        long nextActivationTime = this.nextActivationTime;
        if (currentTime > nextActivationTime) {
            SessionDependencies dependencies = this.dependencies;
            CoroutineDispatchers dispatchers = dependencies.dispatchers;
            AppDao dao = dependencies.dao;
            LocationHelper location = dependencies.location;
            LauncherScope scope = dependencies.scope;
            IoDispatcher2 scheduler = dependencies.ioDispatcher;
            SharedPreferences prefs = dependencies.preferences;
            MorningModeSession session = new MorningModeSession(nextActivationTime, scope, scheduler, dao, location, dispatchers, prefs);
            pendingSession = session;
            this.nextActivationTime = 0x7fffffffffffffffL;
        }


    }

    public final void scheduleNextActivation() {
        IoDispatcher2 scheduler = this.scheduler;
        ((SessionTracker) scheduler).pendingListeners.remove(this);
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        CalendarUtils.normalize(calendar);
        // Calendar field 11 is HOUR_OF_DAY and 6 is DAY_OF_YEAR.
        calendar.set(11, 5);
        long nextActivationTime = calendar.getTimeInMillis();
        // Morning mode runs from 5:00 to 10:00; once today's run has ended or the window has passed, aim for tomorrow.
        if (currentTime >= nextActivationTime) {
            long lastSessionEndDate = prefs.getLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", 0L);
            // If the stored end date lies after now, today's 5:00 is kept unchanged.
            if (currentTime >= lastSessionEndDate) {
                calendar.set(11, 10);
                long lastSessionEndDate2 = calendar.getTimeInMillis();
                if (lastSessionEndDate >= nextActivationTime || currentTime >= lastSessionEndDate2) {
                    calendar.add(6, 1);
                    calendar.set(11, 5);
                    nextActivationTime = calendar.getTimeInMillis();
                }
            }
        }

        // A start already reached begins the session immediately instead of waiting for a tick.
        if (nextActivationTime <= System.currentTimeMillis()) {
            SessionDependencies dependencies = this.dependencies;
            CoroutineDispatchers dispatchers = dependencies.dispatchers;
            AppDao dao = dependencies.dao;
            LocationHelper location = dependencies.location;
            LauncherScope scope = dependencies.scope;
            IoDispatcher2 ioDispatcher = dependencies.ioDispatcher;
            SharedPreferences prefs = dependencies.preferences;
            MorningModeSession session = new MorningModeSession(nextActivationTime, scope, ioDispatcher, dao, location, dispatchers, prefs);
            pendingSession = session;
        } else {
            AppLogger.context.log(FragmentUtils.appendLong("Next morning mode activation scheduled for time=", nextActivationTime));
            this.nextActivationTime = nextActivationTime;
            MorningModeScheduler listener = this;
            ((SessionTracker) scheduler).pendingListeners.add(listener);
        }


    }



    public static final SchedulerCompanion Companion = new SchedulerCompanion();

}
