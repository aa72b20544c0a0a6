package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;

/**
 * The font sheet of the Look settings (LauncherSuspendLambda kind 7): kind 1 fills it with the font types
 * (System, Default, the Pro fonts and the custom font when Pro is there), kind 2 is a type's tile, which
 * switches the launcher to that type.
 */
public final class FontLoadTask implements Callback8 {
    public final FontManager fontManager;
    public final Launcher host;
    public final int kind;
    public final int fontType;

    public FontLoadTask(FontManager fontManager, Launcher host, int kind) {
        this(fontManager, host, kind, -1);
    }

    public FontLoadTask(FontManager fontManager, Launcher host, int kind, int fontType) {
        this.fontManager = fontManager;
        this.host = host;
        this.kind = kind;
        this.fontType = fontType;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1: {
                DialogBuilder sheet = (DialogBuilder) arg;
                Context context = sheet.context;
                FontManager fonts = this.fontManager;
                int current = fonts.getFontType();
                boolean pro = ((ProBadgeController) fonts.settings).getProState().available;
                sheet.setTitle(context.getText(R.string.pref_font));
                addType(sheet, 0, context.getText(R.string.font_name_system), current);
                addType(sheet, 2, context.getText(R.string.font_name_default_v2), current);
                if (pro) {
                    addType(sheet, 3, context.getText(R.string.font_family_niagara_pro), current);
                    String fileName = fonts.preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
                    if (fileName != null && fileName.length() != 0) {
                        addType(sheet, 1, FontManager.fontNameFromFile(fileName), current);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                if (this.fontManager.getFontType() != this.fontType) {
                    this.fontManager.setFontType(this.fontType);
                    LazyFactory.notifyChanged(this.fontManager.notifier, "font_changed");
                }
                return Unit.INSTANCE;
            default:
                throw new SwitchCaseException(this.kind);
        }
    }

    private void addType(DialogBuilder sheet, int type, CharSequence name, int current) {
        SheetItems.addSelectable(sheet, 2, Integer.valueOf(type), name, null, null,
                new FontLoadTask(this.fontManager, this.host, 2, type), type == current);
    }
}
