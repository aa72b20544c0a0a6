/*
 * Copies a notification's ranking and its StatusBarNotification into plain final fields. The
 * second constructor reads those sources and delegates to the field-by-field one.
 */
package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.pm.ShortcutInfo;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.List;

/**
 * What the launcher keeps of a notification's ranking (NotificationListenerService.Ranking): badge and
 * visibility, its channel, whether it belongs to a foreground service, priority and importance, and
 * the system's suggested actions and replies.
 */
public final class RankingInfo {
    public final boolean canShowBadge;
    public final boolean suspended;
    public final boolean ambient;
    public final String channelId;
    public final String channelName;
    public final String groupId;
    public final boolean foreground;
    public final int priority;
    public final List smartActions;
    public final List smartReplies;
    public final int importance;
    public final ShortcutInfo conversationShortcutInfo;

    /**
     * Stores every value exactly as given, with no null checks, so null lists or a null channel
     * passed here stay null.
     */
    public RankingInfo(boolean canShowBadge, boolean suspended, boolean ambient, String channelId, String channelName,
            String groupId, boolean foreground, int priority, List smartActions, List smartReplies, int importance,
            ShortcutInfo conversationShortcutInfo) {
        this.canShowBadge = canShowBadge;
        this.suspended = suspended;
        this.ambient = ambient;
        this.channelId = channelId;
        this.channelName = channelName;
        this.groupId = groupId;
        this.foreground = foreground;
        this.priority = priority;
        this.smartActions = smartActions;
        this.smartReplies = smartReplies;
        this.importance = importance;
        this.conversationShortcutInfo = conversationShortcutInfo;
    }

    public RankingInfo(StatusBarNotification sbn, NotificationListenerService.Ranking ranking) {
        // Channel id and group are null when the ranking has no channel. The name is also null
        // when the channel's name is null, so it never becomes the text "null". foreground tests
        // only the FLAG_FOREGROUND_SERVICE bit of the notification's flags. priority comes from
        // the notification, not from the ranking.
        this(ranking.canShowBadge(), ranking.isSuspended(), ranking.isAmbient(),
                channelOf(ranking) == null ? null : channelOf(ranking).getId(),
                channelOf(ranking) == null || channelOf(ranking).getName() == null ? null : channelOf(ranking).getName().toString(),
                channelOf(ranking) == null ? null : channelOf(ranking).getGroup(),
                (sbn.getNotification().flags & Notification.FLAG_FOREGROUND_SERVICE) != 0,
                sbn.getNotification().priority,
                orEmpty(ranking.getSmartActions()), orEmpty(ranking.getSmartReplies()),
                ranking.getImportance(), ranking.getConversationShortcutInfo());
    }

    /**
     * Each call returns ranking.getChannel() again, so every null check reads it anew.
     */
    private static NotificationChannel channelOf(NotificationListenerService.Ranking ranking) {
        return ranking.getChannel();
    }

    /**
     * Turns a null list into CoroutineState.EMPTY_LIST. Through this constructor, smartActions and
     * smartReplies are therefore non-null.
     */
    private static List orEmpty(List list) {
        return list != null ? list : CoroutineState.EMPTY_LIST;
    }
}
