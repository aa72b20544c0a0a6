package app.launcher;

import java.util.ArrayList;

/** The notifications of one app (package and user) that the listener holds, and the one its dot shows. */
public final class AlertGroup {
    public final IconKey key;
    public final NotificationRegistry owner;
    public final ArrayList entries;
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
        this.entries = new ArrayList();
        this.entries.add(first);
    }
}
