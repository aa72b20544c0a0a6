package app.launcher;

/** One row of the app options (NoticeFactory.create): the action it stands for, its texts and icon; a details sheet row of kind priority. */
public final class AppOption extends DetailsItem {
    public final ActionType2 source;
    public final CharSequence title;
    public final CharSequence text;
    public final IconSpec icon;
    public final int priority;
    public final long id;
    public final boolean sticky;

    public AppOption(ActionType2 source, CharSequence title, CharSequence text, IconSpec icon, int priority, long id,
            boolean sticky) {
        super(source, id, priority);
        this.source = source;
        this.title = title;
        this.text = text;
        this.icon = icon;
        this.priority = priority;
        this.id = id;
        this.sticky = sticky;
    }
}
