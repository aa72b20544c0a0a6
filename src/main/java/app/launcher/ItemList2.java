/*
 * Wraps a list as an EventList converted once at construction. Loading the class also builds an
 * empty instance and calls Constants3.reserve with 0 and 1.
 */
package app.launcher;

import java.util.List;

public final class ItemList2 {
    public static final int initialIndex = 0;

    public final EventList events;

    public ItemList2(List list) {
        EventList eventList = EventList.fromList(list);
        this.events = eventList;
    }
    static {
        EventList type = EventList.EVENT_BASIC_PROJECTION;
        ItemList2 defaultList = new ItemList2(EventList.empty());
        Constants3.reserve(0);
        Constants3.reserve(1);
    }
}
