/*
 * Binds a dialog sheet message row. It casts the item to SheetMessage, sets its text, and applies
 * bold or normal style to the view's current typeface.
 */
package app.launcher;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** A dialog sheet's message text, bold where the message asks for it. */
public final class MessageHolder extends RecyclerViewHolder {
    public final DialogSheetAdapter adapter;
    public final TextView textView;

    public MessageHolder(DialogSheetAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.textView = view.findViewById(R.id.content_text_view);
    }

    @Override
    public final void bind(BindableItem item) {
        // Any item that is not a SheetMessage fails here with ClassCastException.
        DialogItems.SheetMessage message = (DialogItems.SheetMessage) item;
        this.textView.setText(message.text);
        // The current typeface is passed in so its family is kept, and the style is set on every
        // bind because holders are rebound.
        this.textView.setTypeface(this.textView.getTypeface(), message.bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
