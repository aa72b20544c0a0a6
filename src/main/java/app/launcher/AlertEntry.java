package app.launcher;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.view.View;

import dralalio.launcher.notification.NotificationCategory;

import java.util.Collection;
import java.util.Collections;

/**
 * One posted notification as the listener holds it: its status bar notification, its ranking and the
 * app (package and user) it is grouped under. The listener (common.NotificationEntry) uses it too.
 */
public final class AlertEntry implements Comparable<AlertEntry> {
    public static final AlertEntryCompanion Companion = new AlertEntryCompanion();
    public final Context context;
    public final StatusBarNotification statusBarNotification;
    public final Notification notification;
    /** The notification whose group the dot selection compares. */
    public final Notification channel;
    public final RankingInfo rankingInfo;
    public final String packageName;
    /** The app the entry is grouped under. */
    public final IconKey key;
    public final IconKey iconKey;
    /** Hash of the status bar key, compared before the key itself. */
    public final int hash;
    public final boolean summary;
    /** Built from a stored (batched) record rather than a live posting. */
    public final boolean restored;
    public final NotificationCategory category;
    /** Actions found for the notification besides its own (suggestions). */
    public final Collection actions;
    /** The notification's importance as ranked (NotificationManager.IMPORTANCE_*): the lists show it above IMPORTANCE_MIN. */
    public final int count;
    /** Whether the notification has an expanded form (big text, picture or lines) besides its one-line content. */
    public final boolean resizable;
    /** The same flag under the name the popup's notification rows read it (they indent the rows that have it). */
    public final boolean showHandle;
    /** Whether the batched notifications show this entry's row expanded. */
    public boolean expanded;
    /** The removal reason, kept once recorded, and when it was recorded. */
    public Integer rank;
    public long removalTime;
    /** The notification's time as the row shows it ("5 min ago"), made when first asked for. */
    private RelativeTimeText timeText;
    /** The notification's content as a card, made once per entry (its shown flag stays with it). */
    private CardModel card;

    public AlertEntry(Context context, StatusBarNotification sbn, RankingInfo rankingInfo, boolean restored,
            Collection actions) {
        this.context = context;
        this.statusBarNotification = sbn;
        this.notification = sbn.getNotification();
        this.channel = this.notification;
        this.rankingInfo = rankingInfo;
        this.packageName = sbn.getPackageName();
        this.key = new IconKey(this.packageName, sbn.getUser());
        this.iconKey = this.key;
        this.hash = sbn.getKey().hashCode();
        this.summary = (this.notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0;
        this.restored = restored;
        this.category = categoryOf(this.notification.category);
        this.actions = actions;
        this.count = rankingInfo.importance;
        android.os.Bundle extras = this.notification.extras;
        this.resizable = extras != null && (extras.containsKey(Notification.EXTRA_BIG_TEXT)
                || extras.containsKey(Notification.EXTRA_PICTURE) || extras.containsKey(Notification.EXTRA_TEXT_LINES));
        this.showHandle = this.resizable;
    }

    public AlertEntry(Context context, StatusBarNotification sbn, RankingInfo rankingInfo) {
        this(context, sbn, rankingInfo, false, Collections.emptyList());
    }

    /** Kotlin's default-arguments form; the mask marks the arguments left at their defaults (as passed). */
    public AlertEntry(Context context, StatusBarNotification sbn, RankingInfo rankingInfo, boolean restored, int mask) {
        this(context, sbn, rankingInfo, restored, Collections.emptyList());
    }

    /** The same notification under a new ranking. */
    public AlertEntry(AlertEntry entry, RankingInfo rankingInfo) {
        this(entry.context, entry.statusBarNotification, rankingInfo, entry.restored, entry.actions);
    }

    /** A copy with other actions; a null ranking keeps the entry's (Kotlin copy(), mask as passed). */
    public AlertEntry(AlertEntry entry, RankingInfo rankingInfo, Collection actions, int mask) {
        this(entry.context, entry.statusBarNotification, rankingInfo != null ? rankingInfo : entry.rankingInfo,
                entry.restored, actions);
    }

    /** Whether the tagged action is among the actions found for the notification. */
    public boolean supports(Tagged tag) {
        return this.actions != null && this.actions.contains(tag);
    }

    /**
     * What the row shows: the notification's details and, when it shows its time, that time as relative text
     * with the moment the text shown so far went stale (the list's clock tick redraws the row once it has).
     */
    public ItemDetails getContent() {
        ItemDetails details = getDetails();
        if (this.notification.when == 0 || !this.notification.extras.getBoolean(Notification.EXTRA_SHOW_WHEN, true)) {
            return details;
        }
        if (this.timeText == null) {
            this.timeText = new RelativeTimeText(this.context, this.notification.when, false, 12);
            this.timeText.relativeText();
        }
        long staleAt = this.timeText.nextUpdateMillis;
        CharSequence text = this.timeText.relativeText();
        return new ItemDetails(details.label, details.text, new RelativeTime(text, staleAt));
    }

    /**
     * Binds the notification's row of an item's popup: the app's icon ([item]), the notification's title and text and,
     * when [showTime], its time as relative text (the list's clock tick binds the row again once that text is stale).
     */
    public void bindHolder(IconTarget item, ExpandedItemState holder, boolean showTime) {
        holder.bindIcon(item);
        ItemDetails content = showTime ? getContent() : getDetails();
        showText(holder.titleView, content.label);
        showText(holder.subtitleView, content.text);
        showText(holder.summaryView, content.relativeText != null ? content.relativeText.text : null);
        if (holder.hiddenView != null) {
            holder.hiddenView.setVisibility(View.GONE);
        }
    }

    private static void showText(android.widget.TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        boolean empty = text == null || text.length() == 0;
        view.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            view.setText(text);
        }
    }

    /** Dismisses the notification through the dots controller (registry), when it is one. */
    public void applyTo(Tagged registry) {
        if (registry instanceof NotificationHandler) {
            ((NotificationHandler) registry).dismiss(this);
        }
    }

    /** The same check as {@link #supports}, as a notification row asks whether the tagged action applies. */
    public boolean isValidFor(Tagged tag) {
        return supports(tag);
    }

    /**
     * Shows the notification in the row's holder: its own content view (the expanded one when [expanded] and it
     * has one), built by the platform from the posted notification, replaces the holder's content.
     */
    public void dispatchEvent(Object icons, AlertTimeSource fonts, Tagged tag, GestureScope scope, DropEvent holder,
            boolean selected, boolean expanded, boolean animate) {
        if (!(holder.itemView instanceof android.view.ViewGroup)) {
            return;
        }
        android.view.ViewGroup container = (android.view.ViewGroup) holder.itemView;
        Context viewContext = container.getContext();
        Notification.Builder builder = Notification.Builder.recoverBuilder(viewContext, this.notification);
        android.widget.RemoteViews views = expanded && this.resizable ? builder.createBigContentView() : builder.createContentView();
        container.removeAllViews();
        if (views != null) {
            container.addView(views.apply(viewContext, container));
        }
        container.setSelected(selected);
    }

    /** {@link #dispatchEvent} as the popup's notification rows bind their holder. */
    public void bind(Object icons, AlertTimeSource fonts, Tagged tag, Object card, DropEvent holder,
            boolean selected, boolean expanded, boolean animate) {
        dispatchEvent(icons, fonts, tag, null, holder, selected, expanded, animate);
    }

    /** {@link #show} as the popup's notification rows call it: true when the notification was opened. */
    public boolean isClickAllowed(Tagged tag, View view) {
        return show(tag, view);
    }

    /** {@link #canLongClick} as the popup's notification rows call it. */
    public static boolean isTouchHandled(AlertEntry entry, Object profiles, View view) {
        return canLongClick(entry, profiles, view);
    }

    /** {@link #isValidFor} as the popup's notification rows ask whether their place can be selected. */
    public boolean isPositionSelectable(Tagged tag) {
        return isValidFor(tag);
    }

    /** {@link #hasSameSize} under the popup rows' name. */
    public boolean hasSameShowHandle(AlertEntry other) {
        return hasSameSize(other);
    }

    /** {@link #hasSameTitle} under the popup rows' name. */
    public boolean hasSameIndent(AlertEntry other) {
        return hasSameTitle(other);
    }

    /** The app the entry is grouped under, as the batched notifications' group header names it. */
    public IconKey summary() {
        return this.key;
    }

    /** The posted notification, as the popup reads its group from it. */
    public Notification getInfo() {
        return this.notification;
    }

    /** Whether the entry is its group's summary: the popup leaves it out where the group's own notifications show. */
    public boolean getDismissed() {
        return this.summary;
    }

    /** {@link #compareTo} as the batched notifications' headers order their groups. */
    public int compareTag(AlertEntry other) {
        return compareTo(other);
    }

    /** Opens what the notification leads to (its content intent); false when it has none or it was cancelled. */
    public boolean show(Tagged tag, View view) {
        android.app.PendingIntent intent = this.notification.contentIntent;
        if (intent == null) {
            return false;
        }
        try {
            intent.send();
            return true;
        } catch (android.app.PendingIntent.CanceledException e) {
            return false;
        }
    }

    /**
     * A long click opens the notification settings of the entry's app, for an app of the launcher's own user
     * (the process user, as the user profiles give it).
     */
    public static boolean canLongClick(AlertEntry entry, Object profiles, View view) {
        if (!java.util.Objects.equals(entry.key.user, android.os.Process.myUserHandle())) {
            return false;
        }
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, entry.packageName)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }

    /** Whether both rows take the same room (both have an expanded form or neither). */
    public boolean hasSameSize(AlertEntry other) {
        return this.resizable == other.resizable;
    }

    /** Whether both notifications carry the same title. */
    public boolean hasSameTitle(AlertEntry other) {
        return java.util.Objects.equals(titleOf(this.notification), titleOf(other.notification));
    }

    private static String titleOf(Notification notification) {
        CharSequence title = notification.extras == null ? null : notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        return title == null ? null : title.toString();
    }

    /** What the notification says (its title and text). */
    public ItemDetails getDetails() {
        return ItemDetails.of(this.notification);
    }

    /** The conversation the notification belongs to, by its title. */
    public ItemDetails conversationInfo() {
        return getDetails();
    }

    public boolean isConversation() {
        return this.rankingInfo.conversationShortcutInfo != null;
    }

    /** Ongoing and foreground-service notifications stay where they are. */
    public boolean isGroupable() {
        return (this.notification.flags & Notification.FLAG_ONGOING_EVENT) == 0 && !this.rankingInfo.foreground;
    }

    /** Notifications the user turned off are not shown at all. */
    public boolean isSilent() {
        return this.rankingInfo.importance <= android.app.NotificationManager.IMPORTANCE_MIN;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public NotificationCategory getCategory() {
        return this.category;
    }

    /** The channel importance (NotificationManager.IMPORTANCE_*). */
    public int getPriority() {
        return this.rankingInfo.importance;
    }

    /** The app (package and user) the notification is grouped under; the key already holds the user, so the resolver is not asked. */
    public IconKey getUserKey(Object userResolver) {
        return this.key;
    }

    public StatusBarNotification getSbn() {
        return this.statusBarNotification;
    }

    public boolean isSummary() {
        return this.summary;
    }

    /** One notification is one entry, whatever its ranking or contents: the status bar key decides. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertEntry)) {
            return false;
        }
        AlertEntry entry = (AlertEntry) other;
        return this.hash == entry.hash && this.statusBarNotification.getKey().equals(entry.statusBarNotification.getKey());
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    /** Entries sort by their post time, oldest first, as the batched notifications are listed. */
    @Override
    public int compareTo(AlertEntry other) {
        return Long.compare(this.statusBarNotification.getPostTime(), other.statusBarNotification.getPostTime());
    }

    /** The notification's time, title and text (big text where there is one) as a card. */
    public synchronized CardModel getCard() {
        if (this.card == null) {
            android.os.Bundle extras = this.notification.extras;
            CharSequence title = extras != null ? extras.getCharSequence(Notification.EXTRA_TITLE) : null;
            CharSequence text = extras != null ? extras.getCharSequence(Notification.EXTRA_BIG_TEXT) : null;
            if (text == null && extras != null) {
                text = extras.getCharSequence(Notification.EXTRA_TEXT);
            }
            this.card = new CardModel(this.notification.when, title != null ? title : "", text != null ? text : "",
                    Collections.emptyList(), null, null, this.packageName, new java.util.ArrayList(), null);
        }
        return this.card;
    }

    static NotificationCategory categoryOf(String category) {
        for (Object value : NotificationCategory.getEntries()) {
            NotificationCategory it = (NotificationCategory) value;
            if (java.util.Objects.equals(it.getAsString(), category)) {
                return it;
            }
        }
        return NotificationCategory.NONE;
    }
}
