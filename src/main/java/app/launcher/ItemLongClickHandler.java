package app.launcher;

/** The owner of a list that its items are handed when one of them is long-pressed. */
public interface ItemLongClickHandler {
}
