package app.launcher;

import android.database.Cursor;
import android.net.Uri;
import android.view.MenuItem;

/**
 * The roles of TaskWrapper that other files name ItemHolder and ErrorHandler (both classes elsewhere):
 * the palette resolver, toolbar menu, content provider query, item state, error, page and debug callbacks.
 */
public interface TaskCallbacks {
    Object resolve(ActionFunction function, SuspendContinuation continuation);

    void onToolbarMenu(MenuHolder menu);

    boolean onMenuItemClick(MenuHolder menu, MenuItem item);

    void close();

    Cursor queryItems(Uri uri, String[] projection, String[] selectionArgs);

    void setState(IconTarget iconTarget);

    void onError(Exception exception);

    void onPageSelected(int position);

    void onScroll(int position, float offset);

    boolean isDebuggable();
}
