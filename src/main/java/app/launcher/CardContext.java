/*
 * Keeps the views a notification card was inflated with, plus its accent colour, together for a
 * controller to bind. Every field is final except initialized, which is the only state that
 * changes after construction.
 */
package app.launcher;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.ElasticDragDismissFrameLayout;
import dralalio.launcher.ui.MaxLinearLayout;

/** The inflated views of a notification card and its accent colour; initialized once a controller took them. */
public final class CardContext {
    public final View view;
    public final MaxLinearLayout container;
    public final ElasticDragDismissFrameLayout dismissFrame;
    public final RecyclerView recycler;
    public final EditText replyEditText;
    public final int accentColor;
    /**
     * Starts false because the constructor never sets it; whoever takes the views flips it.
     */
    public boolean initialized;

    public CardContext(View view, MaxLinearLayout container, ElasticDragDismissFrameLayout dismissFrame,
            RecyclerView recycler, EditText replyEditText, int accentColor) {
        this.view = view;
        this.container = container;
        this.dismissFrame = dismissFrame;
        this.recycler = recycler;
        this.replyEditText = replyEditText;
        this.accentColor = accentColor;
    }
}
