/*
 * Immutable value for one stored notification row: each field is set once by the constructor, and
 * the class has no logic.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/** A row of the stored notifications table: one posted notification, by its key's hash and channel row. */
public final class NotificationRecord {
    public final int id;
    /**
     * The notification's key is kept only as its hash, so two different keys can share this value.
     */
    public final int keyHash;
    public final long channelId;
    /**
     * postTime, referenceTime and removedTime are epoch milliseconds; rows built from the
     * listener's current notifications carry removedTime 0.
     */
    public final long postTime;
    public final long referenceTime;
    public final long removedTime;
    /**
     * The time zone's offset from UTC at postTime, in milliseconds, so the local time of posting
     * can be rebuilt later.
     */
    public final int timeZoneOffset;
    public final int importance;
    public final int userSentiment;
    public final int removalReason;
    public final NotificationCategory category;
    public final int flags;

    public NotificationRecord(int id, int keyHash, long channelId, long postTime, long referenceTime, long removedTime,
            int timeZoneOffset, int importance, int userSentiment, int removalReason, NotificationCategory category,
            int flags) {
        this.id = id;
        this.keyHash = keyHash;
        this.channelId = channelId;
        this.postTime = postTime;
        this.referenceTime = referenceTime;
        this.removedTime = removedTime;
        this.timeZoneOffset = timeZoneOffset;
        this.importance = importance;
        this.userSentiment = userSentiment;
        this.removalReason = removalReason;
        this.category = category;
        this.flags = flags;
    }
}
