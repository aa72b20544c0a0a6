package app.launcher;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** A launcher screen that names its kind (the wallpaper collection) and shows or hides the keyboard. */
public abstract class AppContext3 extends BaseActivity implements TileViewModel {
    public abstract ActivityType getCollectionType();

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
