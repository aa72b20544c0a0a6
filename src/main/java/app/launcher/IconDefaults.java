/*
 * Exposes one shared IconDefaultsCompanion instance through a static field.
 */
package app.launcher;

public abstract class IconDefaults {
    public static final IconDefaultsCompanion Companion = new IconDefaultsCompanion();
}
