package app.launcher;

import android.view.View;

/** What a bounds check reads from the list: the parent's edges, a child and its edges. */
public interface BoundsCallback {
    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);
}
