package app.launcher;

/**
 * One-shot UI events that the home screen's hosts post to their collectors. The drag-dismiss collector
 * reads ALPHABET_SCROLL_START (5) and ALPHABET_SCROLL_CANCEL (6) by ordinal to stop and let the parent
 * intercept touches.
 */
public enum ActionType {
    SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT,
    SCROLL_TO_TOP,
    SMOOTH_SCROLL_TO_TOP,
    SCROLL_TO_ITEM_INFO,
    START_EASTER_EGG_2023,
    ALPHABET_SCROLL_START,
    ALPHABET_SCROLL_CANCEL
}
