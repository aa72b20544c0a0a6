package app.launcher;

/** A dialog button's click action: a suspend block the dialog runs when the button is clicked. */
public interface ButtonHandler {
}
