package app.launcher;

/** Writes its style values into a StyleWriter. */
public abstract class StyleAction {
    public abstract void apply(StyleWriter writer);
}
