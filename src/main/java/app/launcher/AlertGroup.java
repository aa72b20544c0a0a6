package app.launcher;

import java.util.ArrayList;
import java.util.Objects;

/** The notifications of one app (package and user) that the listener holds, and the one its dot shows. */
public final class AlertGroup {
    public final IconKey key;
    public final NotificationRegistry owner;
    public final ArrayList<AlertEntry> entries;
    /** The entry the dot stands for, chosen again after each change. */
    public AlertEntry selected;
    /** A re-selection has been posted and not yet run. */
    public boolean pendingUpdate;
    /** Set while no controller is attached: a change is waiting to be delivered. */
    public boolean resolved;
    /** Whether the waiting change altered the chosen entry. */
    public boolean changePending;

    public AlertGroup(AlertEntry first, IconKey key, NotificationRegistry owner) {
        this.key = key;
        this.owner = owner;
        this.entries = new ArrayList<>();
        this.entries.add(first);
    }

    /** Adds the entry, in place of an earlier one of the same notification, and chooses the shown entry again. */
    public void add(AlertEntry entry) {
        int index = this.entries.indexOf(entry);
        if (index >= 0) {
            this.entries.set(index, entry);
        } else {
            this.entries.add(entry);
        }
        notifyChanged();
    }

    /**
     * Chooses the entry the dot shows (the newest that is not a group summary, else the newest) and tells the
     * attached controller whether it changed; without one the change waits for it.
     */
    public void notifyChanged() {
        AlertEntry previous = this.selected;
        AlertEntry best = null;
        for (AlertEntry entry : this.entries) {
            if (best == null || !entry.summary || best.summary) {
                best = entry;
            }
        }
        this.selected = best;
        boolean changed = !Objects.equals(best, previous);
        NotificationHandler controller = this.owner.controller;
        if (controller != null) {
            controller.onNotificationChanged(this.key, this, changed);
        } else {
            this.changePending = this.changePending || changed;
            this.resolved = true;
        }
    }
}
