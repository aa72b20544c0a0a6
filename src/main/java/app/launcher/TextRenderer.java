package app.launcher;

/** The sheet's renderer of the texts of its tiles, handed to its list adapter. */
public interface TextRenderer {
}
