package app.launcher;

/** A hue (in degrees) with the name the color picker shows for it. */
public final class NamedHue {
    public final double hue;
    public final String name;

    public NamedHue(double hue, String name) {
        this.hue = hue;
        this.name = name;
    }
}
