package app.launcher;

/** The fonts (FontManager) as the details sheet gets them. */
public interface Fonts extends ModuleI {
    /** Whether the home screen is laid out in two columns (large screens, unless turned off in the settings). */
    boolean supportsTwoColumns(android.content.Context context);
}
