package app.launcher;

import android.app.Notification;

/**
 * What a batched notification row acts on (AppShortcutItem's item): the group's first notification and the
 * row's own, read as the row's item: the row's notification's app, user and title; it can be swiped either way.
 */
public final class EntryAction implements ItemModel {
    public final AlertEntry group;
    public final AlertEntry entry;

    public EntryAction(AlertEntry group, AlertEntry entry) {
        this.group = group;
        this.entry = entry;
    }

    @Override
    public int getId() {
        return this.entry.hash;
    }

    @Override
    public String getPackageName() {
        return this.entry.packageName;
    }

    /** A notification stands for its whole app. */
    @Override
    public String getClassName() {
        return null;
    }

    @Override
    public long getUserId() {
        return this.entry.key.getUserId();
    }

    @Override
    public int getType() {
        return 0;
    }

    /** Swiped to either side (1 start, 2 end), a batched notification is dismissed. */
    @Override
    public int getSwipeFlags() {
        return 1 | 2;
    }

    @Override
    public String getLabel() {
        CharSequence title = this.entry.notification.extras == null ? null
                : this.entry.notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        return title == null ? "" : title.toString();
    }

    @Override
    public AppTypeConverters getNormalizedLabel() {
        return CategoryConverter.fromString(getLabel());
    }
}
