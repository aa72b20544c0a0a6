/*
 * Exposes one shared ThemeController built once from three escaped strings.
 */
package app.launcher;

public abstract class KeyNames
{
    public static final ThemeController defaults = ThemeController.fromEscapedStrings("nm", "r", "hd");
}
