package app.launcher;

/** A secret command: the keyword typed after "/", its description and who may run it. */
public enum CommandType {
    SHORTCUT("shortcut", null, CommandVisibility.PUBLIC, true);

    public final String keyword;
    public final String description;
    public final CommandVisibility visibility;
    public final boolean hasParams;

    CommandType(String keyword, String description, CommandVisibility visibility, boolean hasParams) {
        this.keyword = keyword;
        this.description = description;
        this.visibility = visibility;
        this.hasParams = hasParams;
    }
}
