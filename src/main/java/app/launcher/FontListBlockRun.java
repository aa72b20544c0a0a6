package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

import kotlin.Unit;

/**
 * The custom font list of the Look settings (ListLoadTask hands it on as kind 11): kind 11 fills the sheet with
 * the loaded fonts, the one in use checked; kind 12 is a font's tile, which makes that font the custom font.
 */
public final class FontListBlockRun implements Callback8 {
    public final Launcher host;
    public final int kind;
    public final Object value;

    public FontListBlockRun(Launcher host, int kind, Object value) {
        this.host = host;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        FontManager fontManager = this.host.fontManager;
        switch (this.kind) {
            case 11: {
                DialogBuilder sheet = (DialogBuilder) arg;
                sheet.setTitle(sheet.context.getText(R.string.pref_font));
                String current = fontManager.getFontType() == 1
                        ? fontManager.preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null) : null;
                for (Font font : (List<Font>) this.value) {
                    SheetItems.addSelectable(sheet, 2, font.file, font.name, null, null,
                            new FontListBlockRun(this.host, 12, font), font.file.getName().equals(current));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Font font = (Font) this.value;
                fontManager.setCustomFont(font.file, FontManager.loadTypeface(font.file));
                return Unit.INSTANCE;
            }
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
