/*
 * Applies one of two actions to each accepted object, depending on which constructor built it.
 * Kind 0 treats the object as an IconEntry. When that entry's notification slot has state -1, it
 * replaces the notification with one whose slot is rebuilt with the target's context as feedId and
 * its key as itemId. Kind 1 hands the target to the object as a Visitor.
 */
package app.launcher;

public final class CustomIconWriter implements Acceptor {
    public final WriteTarget target;
    public final int kind;

    /**
     * The owner argument is not stored; it only selects kind 0.
     */
    public CustomIconWriter(Owner owner, WriteTarget target) {
        this.kind = 0;
        this.target = target;
    }
    public CustomIconWriter(WriteTarget target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                IconEntry iconEntry = (IconEntry) obj;
                NotificationSlot localNotification = iconEntry.notification;
                WriteTarget target = this.target;
                if ((localNotification != null) && (((IconSlot) localNotification.slot).state == -1)) {
                    IconBuilder builder = ((IconSlot) localNotification.slot).builder();
                    builder.feedId = target.context;
                    builder.itemId = target.key;

                    IconSlot newValue = new IconSlot(builder);
                    iconEntry.notification =
                        new NotificationSlot(
                            newValue
                            , localNotification.label
                            , (String) localNotification.preferences
                            , 6
                        );
                }

                int num = target.context;
                break;
            default:
                Visitor visitor = (Visitor) obj;
                visitor.visit(this.target);
        }
    }
}
