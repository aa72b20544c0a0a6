package app.launcher;

/** The font settings as the container hands them out; FontManager is bound under this type too. */
public interface AlertTimeSource {
}
