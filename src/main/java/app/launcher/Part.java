package app.launcher;

/** A part of a message, put into it by its text. */
public interface Part {
    @Override
    String toString();
}
