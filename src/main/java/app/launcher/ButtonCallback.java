package app.launcher;

/** Handler run when a dialog button is pressed; BuilderResult only holds and compares it. */
public interface ButtonCallback {
}
