package app.launcher;

/** The container's TemplateRef component; it takes nothing and its users hold it as given. */
public final class TemplateRef implements Sizer {
}
