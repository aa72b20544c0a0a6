/*
 * Declines every long click; returning false tells Android the event was not consumed.
 */
package app.launcher;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {

    @Override public final boolean onLongClick(View view) {
        return false;
    }
}
