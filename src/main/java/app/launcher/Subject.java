package app.launcher;

/** What a ThemeController made from a subject holds first (its second value starts as DEFAULT_TOKEN). */
public interface Subject {
}
