package app.launcher;

/**
 * A calendar of the calendar filter sheet: its account (the group it is listed under), its name, its
 * colour (0 when it has none) and its id, the tag of its row and of the selection.
 */
public final class EventItem {
    public final Long icon;
    public final String groupName;
    public final String label;
    public final Integer color;

    public EventItem(long id, String groupName, String label, Integer color) {
        this.icon = id;
        this.groupName = groupName;
        this.label = label;
        this.color = color;
    }

    public final long getId() {
        return icon;
    }
}
