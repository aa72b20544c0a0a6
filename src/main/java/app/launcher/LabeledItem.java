package app.launcher;

/** An entry that shows a label (joined into lists by ActionDispatcher4). */
public interface LabeledItem {
    String getLabel();
}
