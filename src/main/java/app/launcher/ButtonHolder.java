package app.launcher;

import android.view.View;
import android.widget.TextView;

/** A dialog sheet's positive or negative button; its click is the adapter's button listener. */
public final class ButtonHolder extends RecyclerViewHolder {
    public final DialogSheetAdapter adapter;
    public final TextView button;

    public ButtonHolder(DialogSheetAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.button = (TextView) view;
    }

    @Override
    public final void bind(BindableItem item) {
        this.button.setText(((ButtonItem) item).text);
    }
}
