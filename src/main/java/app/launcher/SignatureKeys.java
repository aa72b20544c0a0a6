/*
 * Holds a single ThemeController constant built from five short escaped strings.
 */
package app.launcher;

public abstract class SignatureKeys {
    public static final ThemeController keyList = ThemeController.fromEscapedStrings("nm","c","o","tr","hd");

}
