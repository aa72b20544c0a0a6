package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The sheet of a widget's place on the home screen (app options WIDGET_TWO_COLUMNS 0, WIDGET_REPLACE_CLOCK 1,
 * WIDGET_FILL_SCREEN 2): confirming it stores whether the widget takes the clock's place.
 */
public final class SortTask implements Callback8, Function3<Object, Object, Object, Object> {
    public final SharedPreferences preferences;
    public final int mode;

    public SortTask(SharedPreferences preferences, int mode) {
        this.preferences = preferences;
        this.mode = mode;
    }

    /** Fills the sheet. */
    @Override
    public final Object invoke(Object arg) {
        DialogBuilder sheet = (DialogBuilder) arg;
        Context context = sheet.context;
        int title;
        switch (this.mode) {
            case 1:
                title = R.string.widget_replace_clock;
                break;
            case 2:
                title = R.string.app_options_widget_fill_screen;
                break;
            default:
                title = R.string.app_options_widget_two_columns;
                break;
        }
        sheet.setTitle(context.getText(title));
        SheetItems.setPrimaryButton(sheet, context.getText(R.string.button_okay), this, 6);
        SheetItems.addCancelButton(sheet);
        return Unit.INSTANCE;
    }

    /** The primary button: applies the mode. */
    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        this.preferences.edit().putBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", this.mode == 1).apply();
        return Unit.INSTANCE;
    }
}
