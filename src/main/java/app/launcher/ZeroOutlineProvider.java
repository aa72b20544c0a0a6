/*
 * Gives a view an empty, zero-sized outline, so any outline-based shadow or clipping covers no
 * area.
 */
package app.launcher;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ZeroOutlineProvider extends ViewOutlineProvider {

    @Override
    public final void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, 0, 0); // Définit un rectangle "vide"
    }
}
