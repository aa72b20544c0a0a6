/*
 * Collects a notification's settings in public fields and setters, then turns them into a platform
 * Notification in one step. build creates a NotificationCompat.Builder for the context and
 * channel, copies the fields across, then adds the small icon and the actions. The inner
 * Notification only carries the time, the small icon resource and the flag bits, and build does
 * not return it. Texts set through the setters are cut to the length limit that NotificationCompat
 * uses.
 */
package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * A notification being put together (NotificationCompat.Builder with its settings as fields, as the files
 * set them); build() hands them to the real NotificationCompat.Builder.
 */
public final class NotificationBuilder {
    /**
     * 5 * 1024 = 5120 characters; longer texts keep only their first 5120.
     */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    // Holds the small icon resource, the time and the flags set through setFlag.
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    /**
     * contentTitle and contentText can also be assigned directly, which skips the length cut that
     * the setters apply.
     */
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public Icon smallIcon;
    public int priority;
    public String category;
    public int visibility;
    public int color;
    public String groupKey;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public boolean ongoing;
    public boolean silent;
    public boolean highlighted;
    public boolean localOnly;
    /**
     * showWhen, showBadge and allowGeneratedActions start true, so build leaves those behaviours
     * on unless they are cleared.
     */
    public boolean showWhen = true;
    public boolean showBadge = true;
    public boolean allowGeneratedActions = true;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The time is taken at construction, in epoch milliseconds, and build passes it to
        // setWhen, so it can still be changed through notification.when before building.
        this.notification.when = System.currentTimeMillis();
    }

    public void setContentTitle(CharSequence title) {
        this.contentTitle = limitCharSequenceLength(title);
    }

    public void setContentText(CharSequence text) {
        this.contentText = limitCharSequenceLength(text);
    }

    public void setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
    }

    /**
     * Sets or clears only the mask's bits: with flags 0x10, mask 0x2 and true, the flags become
     * 0x12, and passing false then returns them to 0x10.
     */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    // Whether the notification makes sound and vibrates: the opposite of silent.
    public boolean getAlerting() {
        return !silent;
    }

    public void setAlerting(boolean alerting) {
        this.silent = !alerting;
    }

    /**
     * Maps the system-actions name onto allowGeneratedActions, which build passes to
     * setAllowSystemGeneratedContextualActions.
     */
    public boolean getAllowSystemActions() {
        return allowGeneratedActions;
    }

    public void setAllowSystemActions(boolean allow) {
        this.allowGeneratedActions = allow;
    }

    public Notification build() {
        // Ongoing is on if either the field or the FLAG_ONGOING_EVENT bit is set, while
        // only-alert-once and auto-cancel come only from bits set through setFlag.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon)
                .setWhen(notification.when)
                .setPriority(priority)
                .setCategory(category)
                .setVisibility(visibility)
                .setColor(color)
                .setGroup(groupKey)
                .setProgress(progressMax, progress, progressIndeterminate)
                .setOngoing(ongoing || (notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setSilent(silent)
                .setColorized(highlighted)
                .setLocalOnly(localOnly)
                .setShowWhen(showWhen)
                .setAllowSystemGeneratedContextualActions(allowGeneratedActions);
        // Only the off case is passed on, which leaves the compat builder's default badge type
        // when showBadge is true.
        if (!showBadge) {
            builder.setBadgeIconType(NotificationCompat.BADGE_ICON_NONE);
        }
        // An Icon object takes precedence over the resource id held in notification.icon.
        if (smallIcon != null) {
            builder.setSmallIcon(IconCompat.createFromIcon(context, smallIcon));
        } else {
            builder.setSmallIcon(notification.icon);
        }
        // Each action is rebuilt as a compat action, in list order, from its icon, title, intent,
        // extras and showsUserInterface.
        for (NotificationAction action : actions) {
            builder.addAction(new NotificationCompat.Action.Builder(action.icon, action.title, action.actionIntent)
                    .addExtras(action.extras)
                    .setShowsUserInterface(action.showsUserInterface)
                    .build());
        }
        return builder.build();
    }

    /** Notification text is cut to 5120 characters, as NotificationCompat does. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        // Null passes through; a text of exactly 5120 characters is kept whole, and one of 5121
        // loses its last character.
        if (text == null || text.length() <= MAX_CHARSEQUENCE_LENGTH) {
            return text;
        }
        return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
    }

    /**
     * limitText and fromCharSequence are other names for the same cut.
     */
    public static CharSequence limitText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public static CharSequence fromCharSequence(CharSequence text) {
        return limitCharSequenceLength(text);
    }
}
