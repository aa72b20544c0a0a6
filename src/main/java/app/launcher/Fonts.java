package app.launcher;

/** The fonts (FontManager) as the details sheet gets them. */
public interface Fonts {
}
