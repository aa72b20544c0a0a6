package app.launcher;

/** The fonts (FontManager) as the item module binds them for search and the item options. */
public interface ModuleI {
}
