package app.launcher;

/** Something that can be shown or hidden. */
public interface VisibilityToggle {
    void setVisible(boolean visible);
}
