/*
 * Holds a title, a timestamp and sender metadata as one immutable record, and its toString prints
 * a version that hides the title.
 */
package app.launcher;

import android.app.Notification;

public final class MediaStyle {
    public static final MessageParser Companion = new MessageParser();
    public final CharSequence title;
    public final SenderInfo metadata;
    public final long timestamp;

    public MediaStyle(final CharSequence title, final long timestamp, final SenderInfo metadata) {
        this.title = title;
        this.timestamp = timestamp;
        this.metadata = metadata;
    }

    @Override
    public final String toString() {
        // Only the timestamp is written out, and the title is replaced by asterisks. For example,
        // timestamp 1000 gives Mc(te=***, ts=1000).
        final StringBuilder sb = new StringBuilder();
        sb.append("Mc(te=***, ts=");
        sb.append(this.timestamp);
        sb.append(')');
        return sb.toString();
    }
}
