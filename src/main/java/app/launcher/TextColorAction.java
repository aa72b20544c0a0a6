package app.launcher;

import android.app.AlertDialog;
import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.util.SwitchCaseException;

/**
 * A look setting clicked (LookScreen); the kind says which. 16: the color of the text on the wallpaper,
 * chosen from automatic, light and dark.
 */
public final class TextColorAction implements ClickListener {
    public final int kind;
    public final LookScreen screen;

    public TextColorAction(int kind, LookScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onClick(ActionEvent2 event) {
        if (kind != 16) {
            throw new SwitchCaseException(kind);
        }
        ThemeController themeHelper = screen.themeHelper;
        WallpaperThemeManager manager = (WallpaperThemeManager) themeHelper.secondary;
        int current = manager.getPrefs().getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0);
        CharSequence[] labels = {themeHelper.getThemeLabel(0), themeHelper.getThemeLabel(1), themeHelper.getThemeLabel(2)};
        Context context = event.view.getContext();
        new AlertDialog.Builder(context)
                .setTitle(R.string.pref_on_wallpaper_color_mode)
                .setSingleChoiceItems(labels, current, (dialog, which) -> {
                    if (which != current) {
                        manager.setDarkTextMode(which);
                        manager.getPrefs().edit().putInt("dralalio.launcher.key.DARK_TEXT_MODE", which).apply();
                    }
                    dialog.dismiss();
                })
                .show();
    }
}
