package app.launcher;

/** An action on a launcher item, run with the item, the view, the item's info view and the launch options. */
public interface ActionCallback {
    Object run(Object item, Object view, Object info, Object options);
}
