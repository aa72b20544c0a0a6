package app.launcher;

import android.os.Bundle;

/** A screen's saved state, kept until the screen is there again to take it back. */
public final class ViewState {
    public final Object presenter;
    public Bundle savedState;

    public ViewState(Object presenter, Bundle savedState) {
        this.presenter = presenter;
        this.savedState = savedState;
    }
}
