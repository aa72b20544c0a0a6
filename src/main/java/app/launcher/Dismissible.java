package app.launcher;

/** A component told to drop or reload what it holds when the settings it reads are reset. */
public interface Dismissible {
    void dismiss();
}
