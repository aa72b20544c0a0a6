/*
 * Passes the style, component keys and three flags unchanged to ThemeKey. It also keeps one
 * StyleCompanion, created when the class loads.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.List;

public final class IconPackStyle extends ThemeKey {
    public final static StyleCompanion Companion;

    static {
        Companion = new StyleCompanion();
    }

    public IconPackStyle(final NldStyle nldStyle, final List componentKeys, final boolean b, final boolean b2, final boolean b3) {
        super(nldStyle, componentKeys, b, b2, b3);
    }
}
