/*
 * Batches notifications from other apps: eligible ones are snoozed and replaced by one summary
 * notification from this app, which is later switched to an "arrived" state that opens the batched
 * list. The constructor runs every active entry through handleNotification and then registers for
 * feed and preference changes. release later removes these registrations. handleNotification
 * routes each entry: it re-snoozes this app's own summary until the next batch time, cancels
 * entries that applyRank held back, and snoozes entries that shouldBatch accepts. The summary is
 * posted with postSummaryNotification and removed with cancelSummary, and the fields
 * summaryPosted, reminderShown, batchedPackages and heldNotifications carry state between these
 * calls. The batch time is derived from a last-check timestamp kept in the shared preferences.
 */
package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class KeyStore implements FeedListener, SharedPreferences.OnSharedPreferenceChangeListener, Matcher3 {

    public static final KeyStoreCompanion Companion = new KeyStoreCompanion();
    /**
     * Snooze length applied to each batched entry in handleNotification: 24 hours (86,400,000 ms)
     * when batching is enabled, otherwise 6 hours (21,600,000 ms).
     */
    public static final long snoozeDuration = FeatureFlags.batchingEnabled ? (long) 1000 * 60 * 60 * 24
            : (long) 1000 * 60 * 60 * 6;
    /**
     * Packages that shouldBatch always rejects; it includes this app's own package, so the summary
     * can never batch itself.
     */
    public static final Set excludedPackages = SetUtils.setOf(new String[]{"dralalio.launcher", "android",
            "com.samsung.android.app.smartcapture", "com.google.android.flipendo"});
    /**
     * Categories that shouldBatch rejects, compared against the entry's category.
     */
    public static final Set excludedCategories = SetUtils.setOf(new NotificationCategory[]{NotificationCategory.ALARM,
            NotificationCategory.CALL, NotificationCategory.TRANSPORT, NotificationCategory.SYSTEM,
            NotificationCategory.STOPWATCH});

    public final TaskScope scope;
    public final NotificationListener listener;
    /**
     * Package names of the entries last passed to updateBatchedNotifications; cancelSummary
     * empties it. handleNotification only launches a refresh when a new entry's package is not
     * listed here.
     */
    public final ArrayList batchedPackages;
    /**
     * User keys taken from the activeUser feed; shouldBatch requires membership in most cases, and
     * onFeedChanged rebuilds it.
     */
    public Set activeConversationIds;
    public final UserProfileManager userResolver;
    public final FeedList activeUser;
    public final SharedPreferences preferences;
    public final Body host;
    public final NotificationDao database;
    public final EventBus eventDispatcher;
    public final ActionJobQueue onlyAlertOnce;
    public final Context context;
    public final CoroutineDispatchers timeProvider;
    public final NotificationSender notificationSender;
    public final ConfigProvider configProvider;
    public ItemListLoader itemListLoader;

    /**
     * True while the posted summary is the clock-style reminder (showTime), false for the
     * "arrived" form; matches() and handleNotification branch on it.
     */
    public boolean reminderShown;
    public boolean summaryPosted;
    /**
     * Starts as the empty list and is replaced by the sorted batched list in
     * partitionSnoozedNotifications; applyRank searches it for group siblings.
     */
    public Object batchedNotifications;
    public boolean excludeConversations;
    public boolean batchSilentNotifications;
    /**
     * Entries handed to applyRank; handleNotification removes an equal entry when it reappears and
     * cancels it if its post time is unchanged.
     */
    public final ArrayList heldNotifications;

    public KeyStore(NotificationListener listener, boolean refresh, SharedPreferences preferences, TaskScope scope, Body host, UserProfileManager userResolver, CoroutineDispatchers timeProvider, NotificationDao database, EventBus eventDispatcher, ActionJobQueue onlyAlertOnce, Context context, ConfigProvider configProvider, NotificationSender notificationSender) {
        this.listener = listener;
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
        this.batchedPackages = new ArrayList();
        this.batchedNotifications = CoroutineState.EMPTY_LIST;
        // Must be assigned before computeActiveConversationIds runs on the next line, which
        // iterates this feed.
        this.activeUser = ((AppList) host).popularFeed;
        this.activeConversationIds = this.computeActiveConversationIds();
        this.batchSilentNotifications = preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
        this.excludeConversations = preferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
        // Initialised before the handleNotification loop below, which reads this list.
        this.heldNotifications = new ArrayList();

        // Stores the current time as the last check, so getNextBatchTime counts from construction.
        if (refresh)
            this.saveLastCheckTime();


        // Snapshot of the active entries, taken before the refresh task starts; each is routed
        // through handleNotification.
        ArrayList toBatch = listener.notificationRegistry.getActiveEntries();
        TaskLauncher.launch(scope, null, 0, new RefreshListTask(this, null), 3);

        Iterator iterator = toBatch.iterator();
        while (iterator.hasNext()) {
            AlertEntry alert = (AlertEntry) iterator.next();
            this.handleNotification(alert);
        }

        // Registered last, so feed and preference callbacks that call refreshBatch arrive only
        // after every field is set.
        AppList feedManager = (AppList) this.host;
        feedManager.addListener(this);
        this.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Collects the userKey of each entry in the activeUser feed into a set, so duplicates
     * collapse; an empty feed yields an empty set, and shouldBatch then rejects any entry that
     * reaches its membership check.
     */
    public final Set computeActiveConversationIds() {
        Iterable feeds = this.activeUser;
        Collection keys = new ArrayList(IterableSizes.sizeOf(feeds, 10));

        Iterator iterator = feeds.iterator();
        while (iterator.hasNext()) {
            IconTarget entry = (IconTarget) iterator.next();
            keys.add(entry.userKey);
        }

        return CollectionUtils2.toSet(keys);

    }

    /**
     * Matches only this app's id-0 notification for the current user, the same id that
     * cancelSummary cancels; any other id, package or user profile returns false.
     */
    public static boolean isOwnNotification(StatusBarNotification sbn) {
        if (!(sbn.getId() == 0)) return false;
        if (!Equality.areEqual(sbn.getPackageName(), "dralalio.launcher")) return false;
        if (!Equality.areEqual(sbn.getUser(), android.os.Process.myUserHandle())) return false;
        return true;
    }

    /**
     * With returnBatched and batching enabled, removes the summary and launches a task to return
     * the batched entries; the listener registrations are removed in every case.
     */
    public final void release(boolean returnBatched) {
        if (returnBatched && FeatureFlags.batchingEnabled) {
            this.cancelSummary();
            TaskLauncher.launch(this.scope, null, 0, new BatchReleaseTask(this, null), 3);
        }

        AppList feedManager = (AppList) this.host;
        feedManager.removeListener(this);
        this.preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Returns snoozed notifications split into batched and non-batched lists. If the feature is
     * off or the system call fails, it uses an empty array: SecurityException and OutOfMemoryError
     * are dropped silently, and other exceptions are logged. On an empty array it returns before
     * batchedNotifications is touched, so that field keeps its previous list.
     */
    public final BatchSplit partitionSnoozedNotifications() {
        NotificationListenerService listener = this.listener;
        StatusBarNotification[] notifications;
        if (!FeatureFlags.snoozedNotificationsSupported) {
            notifications = new StatusBarNotification[0];
        } else {
            try {
                notifications = listener.getSnoozedNotifications();
            } catch (SecurityException | OutOfMemoryError e) {
                notifications = null;
            } catch (Exception e) {
                Logger2.log(e);
                notifications = null;
            }
            if (notifications == null) {
                notifications = new StatusBarNotification[0];
            }
        }
        CoroutineState empty = CoroutineState.EMPTY_LIST;
        if (notifications.length == 0) {
            return new BatchSplit(empty, empty);
        }
        ArrayList batched = new ArrayList<>(notifications.length);
        ArrayList nonBatched = new ArrayList<>();
        for (StatusBarNotification notification : notifications) {
            // This app's own summary is skipped, so it never appears in either list.
            if (!isOwnNotification(notification)) {
                NotificationEntry stored;
                try {
                    // The stored record is looked up by package, profile id, hash of the
                    // notification key and post time; a SQL failure is logged and treated as no
                    // record.
                    stored = this.database.findNotification(notification.getPackageName(),
                            this.userResolver.getProfileId(notification.getUser()),
                            notification.getKey().hashCode(), notification.getPostTime());
                } catch (SQLException e) {
                    Logger2.log(e);
                    stored = null;
                }
                Integer rank;
                if (stored != null) {
                    rank = stored.record.removalReason;
                } else {
                    rank = null;
                }
                RankingInfo rankingInfo;
                // With a stored record, the ranking is rebuilt from the saved channel id, name and
                // parent channel, the 0x40 flag bit, importance and user sentiment instead of from
                // the live system ranking.
                if (stored != null) {
                    ChannelRecord channel = stored.channel;
                    String channelId = channel.channelId;
                    NotificationRecord record = stored.record;
                    boolean foreground = (record.flags & 0x40) == 64;
                    int importance = record.importance;
                    String channelName = channel.channelName;
                    String groupId = channel.parentChannelId;
                    // The stored record keeps the ranking's user sentiment in this slot.
                    int priority = record.userSentiment;
                    rankingInfo = new RankingInfo(true, false, false, channelId, channelName, groupId, foreground,
                            priority, empty, empty, importance, null);
                } else {
                    // Without a stored record, a blank Ranking object is passed, since no saved
                    // channel data exists.
                    NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
                    rankingInfo = new RankingInfo(notification, ranking);
                }
                AlertEntry entry = new AlertEntry(this.context, notification, rankingInfo, true, 8);
                // Removal reasons -1, -2 and -3 mark candidates for the non-batched list; rank is
                // non-null only when stored is, so the else branch can read stored.record.
                // Example: reason -2 with referenceTime equal to the notification's when goes to
                // nonBatched; the same reason with a different when, or a null or other reason,
                // goes to batched.
                if ((rank == null || rank.intValue() != -3) && (rank == null || rank.intValue() != -2)
                        && (rank == null || rank.intValue() != -1)) {
                    batched.add(entry);
                } else {
                    NotificationRecord record = stored.record;
                    long when = notification.getNotification().when;
                    if (record.referenceTime == when) {
                        nonBatched.add(entry);
                    } else {
                        batched.add(entry);
                    }
                }
            }
        }
        // The sorted list becomes batchedNotifications, which applyRank reads for group siblings.
        ListSorter.sort(batched);
        this.batchedNotifications = batched;
        return new BatchSplit(batched, nonBatched);
    }

    /**
     * Rejects at the first exclusion that matches: a conversation while conversations are
     * excluded, not groupable, silent, a package starting with "com.android" (case-sensitive), an
     * excluded package or an excluded category.
     */
    public final boolean shouldBatch(AlertEntry item) {
        if (item.isConversation() && this.excludeConversations) return false;
        if (!item.isGroupable()) return false;
        if (item.isSilent()) return false;
        String packageName = item.getPackageName();
        if (kotlin.text.StringsKt.startsWith(packageName, "com.android", false)) return false;
        if (excludedPackages.contains(packageName)) return false;
        if (excludedCategories.contains(item.getCategory())) return false;
        // The user-key check is skipped only when silent batching is on, priority is at most 2 and
        // the entry is not a conversation. Example: silent batching off, priority 1, key missing
        // from activeConversationIds gives false.
        if (!this.batchSilentNotifications || item.getPriority() > 2 || item.isConversation()) {
            if (!this.activeConversationIds.contains(item.getUserKey(this.userResolver))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void onDataInvalidated(Set batched, Set nonBatched, Set snoozed) {
    }

    /**
     * Posts the summary in one of two forms. With showTime it uses the clock icon, the arrival
     * text (null once the batch time has passed) and is not ongoing. Otherwise it uses the inbox
     * icon and the "arrived" text, is ongoing, carries the next batch time as its when, and a tap
     * opens BatchedNotificationsActivity.
     */
    public final void postSummaryNotification(String title, boolean showTime, boolean silent) {
        Context context = this.context;
        String channelName = context.getString(R.string.notification_summary);
        // The summary channel is created and registered before the notification is built on it.
        ChannelHelper.initChannels();
        NotificationChannel summaryChannel = ChannelHelper.createSummaryChannel(channelName);
        ChannelHelper.registerChannel(summaryChannel);
        NotificationSender sender = this.notificationSender;
        sender.createChannel(summaryChannel);
        NotificationBuilder builder = new NotificationBuilder(context, "batch_reminder");
        if (showTime) {
            builder.notification.icon = R.drawable.ic_clock_niagara_river;
            builder.setContentText(this.getArrivalSummary());
            builder.ongoing = false;
        } else {
            builder.notification.icon = R.drawable.ic_inbox_niagara_river;
            builder.setContentText(context.getText(R.string.notification_summary_arrived));
            long nextBatchTime = this.getNextBatchTime(System.currentTimeMillis());
            builder.notification.when = nextBatchTime;
            builder.ongoing = true;

            Intent intent = new Intent(context, BatchedNotificationsActivity.class);
            intent.setFlags(268468224);
            int flags = 0;
            // The immutable flag is added only when FeatureFlags.immutableIntents is set;
            // otherwise the flags stay 0.
            if (FeatureFlags.immutableIntents) flags |= 67108864;
            PendingIntent itemIntent = PendingIntent.getActivity(context, 0, intent, flags);

            builder.contentIntent = itemIntent;
        }

        // The reminder form is always silent; the arrived form is silent only when the caller asks
        // for it.
        if (showTime || silent) {
            builder.silent = true;
        }

        builder.setContentTitle(title);
        builder.setFlag(8, true);
        builder.setFlag(2, true);
        builder.priority = 1;
        builder.category = "reminder";
        builder.showWhen = false;
        builder.groupKey = "batch_reminder";
        builder.visibility = 0;
        builder.color = ColorResolver.resolve(context, R.color.niagara_river);

        Notification notification = builder.build();

        // State is updated and the event posted after notify, so matches() observers see
        // summaryPosted and reminderShown for the summary just shown.
        sender.notify(NotificationId.NOTIFICATION_SUMMARY, notification);
        this.summaryPosted = true;
        this.reminderShown = showTime;
        this.eventDispatcher.post(ChangeType.NOTIFICATION_BATCH_ARRIVED, this);
    }

    /**
     * Passes -1 (rank true) or -2 (rank false) to the listener, records the entry in
     * heldNotifications, and, with batching enabled, cancels its status bar notification. The
     * batched-section cache is then reloaded if a loader with a host is attached.
     */
    public final void applyRank(AlertEntry e, boolean rank) {
        int rankValue = rank ? -1 : -2;

        NotificationListener listener = this.listener;
        listener.applyRank(rankValue, e);
        this.heldNotifications.add(e);
        if (FeatureFlags.batchingEnabled) {
            ChannelHelper.cancel(listener, e.statusBarNotification.getKey());
        }

        ItemListLoader loader = this.itemListLoader;
        AlertEntry summaryEntry = null;
        if (loader != null) {
            BatchedNotificationSection holder = loader.host;
            if (holder != null) {
                TaskLauncher.launch(holder.scope, null, 0, new CacheEntryTask(holder, null), 3);
            }
        }

        // For a non-summary group member ranked with false, only the first other entry of the same
        // package and group in batchedNotifications is examined. If that sibling is the group
        // summary it is ranked the same way; the recursion stops there because the summary fails
        // the !e.summary test.
        if (!rank) {
            Notification notification = e.notification;
            if (notification.getGroup() != null && !e.summary) {
                String group = notification.getGroup();
                Iterable current = (Iterable) this.batchedNotifications;
                ArrayList siblings = new ArrayList();

                for (Object element : current) {
                    AlertEntry it = (AlertEntry) element;
                    if (Equality.areEqual(it.packageName, e.packageName) && !it.equals(e) && Equality.areEqual(it.notification.getGroup(), group)) {
                        siblings.add(element);
                    }
                }

                AlertEntry first = (AlertEntry) CollectionUtils2.firstOrNull(siblings);
                if (first != null && first.summary) {
                    summaryEntry = first;
                }

                if (summaryEntry != null) {
                    this.applyRank(summaryEntry, false);
                }
            }
        }

    }

    /**
     * Reacts only to the activeUser feed and only when optimized is false: the key set is rebuilt
     * first, then refreshBatch re-evaluates entries against it.
     */
    @Override
    public final void onFeedChanged(FeedList feed, List added, List removed, List reloaded, List rankUpdated, boolean packetProcessed, boolean optimized) {
        if (feed.equals(this.activeUser) && !optimized) {
            this.activeConversationIds = this.computeActiveConversationIds();
            this.refreshBatch();
        }
    }

    /**
     * Returns null once the current time is past the next batch time; otherwise it returns the
     * formatted batch time inside the "arrives at" string.
     */
    public final String getArrivalSummary() {
        long now = System.currentTimeMillis();
        long nextBatchTime = this.getNextBatchTime(now);
        if (now > nextBatchTime) {
            return null;
        }
        Object[] args = {((TimeFormatter) this.timeProvider).formatTime(nextBatchTime)};
        return this.context.getString(R.string.notification_summary_arrives_at, args);
    }

    /**
     * Each change updates the cached flag with the same default the constructor uses (false and
     * true) and then re-runs batching; other keys are ignored.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (Equality.areEqual(key, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS")) {
            this.batchSilentNotifications = preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS",
                    false);
            this.refreshBatch();
        } else if (Equality.areEqual(key, "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH")) {
            this.excludeConversations = preferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH",
                    true);
            this.refreshBatch();
        }
    }

    /**
     * Cancels id 0 with a null tag, clears summaryPosted and batchedPackages, and posts the event
     * so matches() observers re-check.
     */
    public final void cancelSummary() {
        ((android.app.NotificationManager) this.notificationSender.manager.getValue())
                .cancel(null, 0);
        this.summaryPosted = false;
        this.eventDispatcher.post(ChangeType.NOTIFICATION_BATCH_ARRIVED, this);
        this.batchedPackages.clear();
    }

    /**
     * Rounds to a full hour counted from the stored last check. Example: last check 14:20 gives
     * 14:20 + 6 h = 20:20, rounded down to 20:00; last check 14:45 gives 14:45 + 7 h = 21:45,
     * rounded down to 21:00.
     */
    public final long getNextBatchTime(long now) {
        // With no stored time the default equals now, so the current time is saved and later calls
        // count from that fixed point.
        long lastCheckTime = this.preferences.getLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", now);
        if (lastCheckTime == now) {
            this.saveLastCheckTime();
        }

        // Full hour six to seven hours after the last check
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(lastCheckTime);
        int currentMinutes = calendar.get(12);
        int hours = currentMinutes >= 30 ? 7 : 6;
        calendar.add(11, hours);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);


        return calendar.getTimeInMillis();
    }

    public final void saveLastCheckTime() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", now);
        editor.apply();
    }

    /**
     * Returns true when the entry was batched or cancelled as a reappearing held entry, and false
     * otherwise, including for this app's own summary.
     */
    public final boolean handleNotification(AlertEntry entry) {

            StatusBarNotification sbn = entry.statusBarNotification;
            if (isOwnNotification(sbn)) {
                long now = System.currentTimeMillis();
                // Own summary: it is snoozed for the time left before the batch, e.g. now 14:00
                // and batch 20:00 gives 21,600,000 ms. Once that time has passed and the reminder
                // form is showing, the summary is removed and a refresh task is launched instead.
                long batchTime = this.getNextBatchTime(now);
                if (batchTime > now) {
                    long delay = batchTime - now;
                    this.listener.snoozeNotification(sbn.getKey(), delay);
                } else if (this.reminderShown) {
                    this.cancelSummary();
                    TaskLauncher.launch(this.scope, null, 0, new BatchRefreshTask(this, null), 3);
                }

                return false;
            } else {
                ArrayList heldNotifications = this.heldNotifications;
                AlertEntry held = null;
                // A held entry is matched by equality and removed whenever found; it is cancelled
                // only if its when is unchanged, otherwise it falls through to the batching check.
                if (!heldNotifications.isEmpty()) {
                    for (Object obj : heldNotifications) {
                        if (!Equality.areEqual((AlertEntry) obj, entry)) continue;
                        else {
                            held = (AlertEntry) obj;
                            break;
                        }
                    }
                }
                if (held != null) {
                    heldNotifications.remove(held);
                    if (held.notification.when == entry.notification.when) {
                        this.listener.cancelNotification(held.statusBarNotification.getKey());
                        return true;
                    }
                }

                if (!shouldBatch(entry)) {
                    return false;
                } else {
                    try {
                        NotificationListener listener = this.listener;
                        // The entry is snoozed for snoozeDuration and ranked -4. If the "arrived"
                        // summary is already up, only an unlisted package triggers a refresh;
                        // otherwise the reminder-form summary is posted with no title.
                        listener.snoozeNotification(sbn.getKey(), snoozeDuration);
                        listener.applyRank(-4, entry);
                        if (this.summaryPosted && !this.reminderShown) {
                            if (!this.batchedPackages.contains(entry.packageName)) {
                                TaskLauncher.launch(this.scope, null, 0, new BatchRefreshTask(this, null), 3);
                            }
                        } else {
                            this.postSummaryNotification((String) null, true, false);
                        }
                    } catch (Exception e) {
                        // Any failure while snoozing or posting is logged and reported as not
                        // batched, and the cache reload below is skipped.
                        Logger2.log(e);
                        return false;
                    }

                    ItemListLoader loader = this.itemListLoader;
                    if (loader != null) {
                        BatchedNotificationSection holder = loader.host;
                        if (holder != null) {
                            TaskLauncher.launch(holder.scope, null, 0, new CacheEntryTask(holder, null), 3);
                        }
                    }

                    return true;
                }
            }

    }

    @Override
    public final boolean matches(ChangeType type) {
        // Accepts only NOTIFICATION_BATCH_ARRIVED and throws for any other type; the result is
        // true only while the "arrived" summary is posted.
        if (type != ChangeType.NOTIFICATION_BATCH_ARRIVED) throw new IllegalArgumentException("Failed requirement.");

        return this.summaryPosted && !this.reminderShown;
    }

    /**
     * Re-runs handleNotification over every active entry, then launches a batch refresh when
     * batching is enabled.
     */
    public final void refreshBatch() {
        Iterable activeEntries = this.listener.notificationRegistry.getActiveEntries();
        Iterator iterator = activeEntries.iterator();

        while (iterator.hasNext()) {
            AlertEntry it = (AlertEntry) iterator.next();
            this.handleNotification(it);
        }

        if (FeatureFlags.batchingEnabled) {
            TaskLauncher.launch(this.scope, null, 0, new BatchRefreshTask(this, null), 3);
        }
    }

    @Override
    public final ActionEvent resolve(ChangeType event, ContinuationOwner context) {
        // Same type requirement as matches(); builds the action that shows the "arrived" text with
        // a show button.
        if (event != ChangeType.NOTIFICATION_BATCH_ARRIVED) throw new IllegalArgumentException("Failed requirement.");

        ViewActionDispatcher onAction = new ViewActionDispatcher(22, this);
        return ConnectionProvider.create((ConnectionProvider) context.host, context, R.string.notification_summary_arrived, (String) null, R.string.button_show, (String) null, R.drawable.ic_ip_act_inbox, 0, onAction, 212);
    }

    /**
     * Rebuilds batchedPackages from the given entries. An empty list leaves it cleared and posts
     * no summary.
     */
    public final void updateBatchedNotifications(List notifications, boolean fromMedia) {
        ArrayList packages = this.batchedPackages;
        packages.clear();
        if (!notifications.isEmpty()) {
            Iterator iterator = notifications.iterator();

            while (iterator.hasNext()) {
                AlertEntry it = (AlertEntry) iterator.next();
                packages.add(it.packageName);
            }

            // Non-null conversation ids are collected, then joined with a limit of 3 to form the
            // title of the "arrived" summary, which is silent when fromMedia is true.
            ArrayList conversationIds = new ArrayList();

            Iterator entries = notifications.iterator();

            while (entries.hasNext()) {
                AlertEntry it = (AlertEntry) entries.next();
                String conversationId = it.conversationInfo().conversationId;
                if (conversationId != null) {
                    conversationIds.add(conversationId);
                }
            }
            int displayLimit = 3;
            ActionDispatcher4 nameResolver = new ActionDispatcher4(21);

            String names = ColorBlender.join((Iterable) CollectionUtils2.distinctValues(CollectionUtils2.copyOf(conversationIds)),
                    displayLimit, null, nameResolver);
            this.postSummaryNotification(names, false, fromMedia);
        }
    }
}
