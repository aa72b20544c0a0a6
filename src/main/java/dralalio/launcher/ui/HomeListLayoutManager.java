package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The layout manager of the home list; it knows while the alphabet scrollbar is being dragged. */
public final class HomeListLayoutManager extends LinearLayoutManager {
    public boolean scrollbarDragging;

    public HomeListLayoutManager(Context context) {
        super(context);
    }
}
