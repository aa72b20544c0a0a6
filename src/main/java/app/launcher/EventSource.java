package app.launcher;

/**
 * A row of the app list (the App table's entities) whose label the entry factory fills from the
 * activity's label, and which ChangeTracker writes back.
 */
public interface EventSource {
    int getFlags();

    String getName();

    void setLabel(String label);

    void setResolvedLabel(AppTypeConverters normalizedLabel);

    void setIndexLetter(String sectionLabel);
}
