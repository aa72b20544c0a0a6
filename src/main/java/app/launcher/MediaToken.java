package app.launcher;

import android.app.Notification;
import android.media.session.MediaSession;
import android.view.View;

/**
 * A media session's token, with its hash taken once: media data of the same session compare equal through it.
 * It also carries the app the session is of and the app's media notification, when one stands for the session
 * (the media controls row opens and dismisses the session through it).
 */
public final class MediaToken {
    public final MediaSession.Token token;
    public final int hash;
    public final IconKey key;
    /** The app's media notification, or null for a session followed without one. */
    public final AlertEntry entry;
    public final Notification notification;
    public final boolean notificationBacked;

    public MediaToken(MediaSession.Token token, IconKey key, AlertEntry entry) {
        this.token = token;
        this.hash = token.hashCode();
        this.key = key;
        this.entry = entry;
        this.notification = entry != null ? entry.notification : null;
        this.notificationBacked = entry != null;
    }

    /** Opens what the media notification leads to; false when there is none to open. */
    public boolean handleClick(Tagged host, View view) {
        return this.entry != null && this.entry.show(host, view);
    }

    /** Dismisses the media notification through the dots controller (host); false when it can't. */
    public boolean isHandledBy(Tagged host) {
        if (this.entry == null || !(host instanceof NotificationHandler)) {
            return false;
        }
        ((NotificationHandler) host).dismiss(this.entry);
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaToken && ((MediaToken) other).token.equals(this.token);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return "MediaToken(" + token + ")";
    }
}
