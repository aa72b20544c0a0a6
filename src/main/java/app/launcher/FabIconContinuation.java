package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;

/**
 * The Launcher button's icon option of the app options: kind 1 fills the sheet with the "Use Launcher icon"
 * switch, kind 2 is that switch's action, which flips FAB_ICON_TYPE between the Launcher icon (2) and the
 * default (1).
 */
public final class FabIconContinuation implements Callback8 {
    public final AppOptionsBuilder builder;
    public final boolean showFabIcon;
    public final int kind;

    public FabIconContinuation(AppOptionsBuilder builder, boolean showFabIcon, int kind) {
        this.builder = builder;
        this.showFabIcon = showFabIcon;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1: {
                DialogBuilder sheet = (DialogBuilder) arg;
                Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.pref_niagara_button_title));
                SheetItems.addToggle(sheet, new Object(), context.getText(R.string.app_option_fab_use_niagara_icon), null,
                        new FabIconContinuation(this.builder, this.showFabIcon, 2), this.showFabIcon, 0);
                SheetItems.setPrimaryButton(sheet, context.getText(R.string.button_okay), null, 6);
                return Unit.INSTANCE;
            }
            case 2:
                this.builder.preferences.edit().putInt("dralalio.launcher.key.FAB_ICON_TYPE", this.showFabIcon ? 1 : 2).apply();
                return Unit.INSTANCE;
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
