/*
 * A plain holder of eleven services, each kept in a public final field in the order the
 * constructor takes them. It has no logic, so the container that builds it decides every value,
 * and the listener resolves it as kind 2 through ListenerDependency.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import app.launcher.ActionJobQueue;
import app.launcher.Body;
import app.launcher.ConfigProvider;
import app.launcher.CoroutineDispatchers;
import app.launcher.EventBus;
import app.launcher.NotificationDao;
import app.launcher.NotificationSender;
import app.launcher.TaskScope;
import app.launcher.UserProfileManager;

/**
 * What the notification listener's summary notifier (KeyStore) is made with, as the container hands it out;
 * the listener adds itself and whether it only refreshes.
 */
public final class SummaryDependencies {
    public final SharedPreferences preferences;
    public final TaskScope scope;
    public final Body host;
    /**
     * The same UserProfileManager type that EntryRemovalJob uses to turn a user handle into a
     * serial number.
     */
    public final UserProfileManager userResolver;
    /**
     * Go by the types rather than the names here: timeProvider holds a CoroutineDispatchers and
     * onlyAlertOnce holds an ActionJobQueue.
     */
    public final CoroutineDispatchers timeProvider;
    /**
     * The same NotificationDao type through which EntryRemovalJob writes NotificationChannel and
     * Notification rows.
     */
    public final NotificationDao database;
    public final EventBus eventDispatcher;
    public final ActionJobQueue onlyAlertOnce;
    public final Context context;
    public final ConfigProvider configProvider;
    public final NotificationSender notificationSender;

    /**
     * Every argument is assigned straight to its field without checks, so a null passes through
     * unchanged.
     */
    public SummaryDependencies(SharedPreferences preferences, TaskScope scope, Body host, UserProfileManager userResolver,
            CoroutineDispatchers timeProvider, NotificationDao database, EventBus eventDispatcher,
            ActionJobQueue onlyAlertOnce, Context context, ConfigProvider configProvider,
            NotificationSender notificationSender) {
        this.preferences = preferences;
        this.scope = scope;
        this.host = host;
        this.userResolver = userResolver;
        this.timeProvider = timeProvider;
        this.database = database;
        this.eventDispatcher = eventDispatcher;
        this.onlyAlertOnce = onlyAlertOnce;
        this.context = context;
        this.configProvider = configProvider;
        this.notificationSender = notificationSender;
    }
}
