package app.launcher;

/** The font manager ({@link FontManager}, the Look screen's font source) as Importer and Workflow take it from the container. */
public interface AlertManager {
}
