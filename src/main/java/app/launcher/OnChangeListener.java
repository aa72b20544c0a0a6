package app.launcher;

/** Asked before a switch item changes; returns whether the new value is taken. */
public interface OnChangeListener {
    boolean onChange(boolean checked);
}
