package app.launcher;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** A dialog sheet's sub-header above the tiles that follow it (the icon pack chooser's Anycons tile with its description). */
public final class SubheaderHolder extends RecyclerViewHolder {
    public final DialogSheetAdapter adapter;
    public final TextView textView;

    public SubheaderHolder(DialogSheetAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.textView = view.findViewById(R.id.header_text_view);
    }

    @Override
    public final void bind(BindableItem item) {
        if (item instanceof AnyconsItem) {
            AnyconsItem anycons = (AnyconsItem) item;
            this.textView.setText(TextUtils.concat(anycons.title, "\n", anycons.description));
            return;
        }
        this.textView.setText(((SheetItems.Header) item).text);
    }
}
