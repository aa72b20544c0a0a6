package app.launcher;

/** Called when a dialog sheet button or preference is clicked. */
public interface ClickListener {
    void onClick(ActionEvent2 event);
}
