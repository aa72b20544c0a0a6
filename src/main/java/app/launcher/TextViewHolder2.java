package app.launcher;

import android.view.View;
import android.widget.TextView;

/** The view holder of a text row (TextCell): the row's view is its text view. */
public class TextViewHolder2 extends DismissibleViewHolder {
    public final TextView textView;

    public TextViewHolder2(ItemClickListener listener, View view) {
        super(listener, view, false);
        this.textView = (TextView) view;
    }
}
