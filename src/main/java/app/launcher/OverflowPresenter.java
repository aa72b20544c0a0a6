package app.launcher;

/** A toolbar's overflow menu: whether it is open. */
public interface OverflowPresenter {
    boolean isExpanded();
}
