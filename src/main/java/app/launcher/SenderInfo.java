package app.launcher;

import androidx.core.graphics.drawable.IconCompat;

/** The sender of a messaging-style notification message (the fields of a notification Person). */
public final class SenderInfo {
    public CharSequence name;
    public String uri;
    public IconCompat icon;
    public String key;
    public boolean bot;
    public boolean important;
}
