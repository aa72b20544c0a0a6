/*
 * Binds one Pro-screen tile's text and routes its clicks. Button tiles invoke the bound
 * ButtonItem's action with the adapter and the clicked view. Text tiles run a DisclaimerItem's
 * onClick or a PurchaseTileFooter's action when it is an ActionClickListener2. The listeners read
 * item at click time, so they follow whatever bind last stored.
 */
package app.launcher;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** The Pro screen's text tiles: kind 0 a button, 1 the footer note, 2 a headline. */
public final class PurchaseTileHolder extends RecyclerViewHolder {
    public final int kind;
    public final PurchaseTileAdapter adapter;
    public final TextView textView;
    /**
     * Set by bind; it is null until the first bind.
     */
    public BindableItem item;

    public PurchaseTileHolder(PurchaseTileAdapter adapter, View view, int kind) {
        super(view);
        this.kind = kind;
        this.adapter = adapter;
        if (kind == 0) {
            this.textView = (TextView) view.findViewById(R.id.button_text);
            this.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    ButtonItem button = (ButtonItem) PurchaseTileHolder.this.item;
                    // A click before any bind finds no item and does nothing.
                    if (button != null) {
                        button.action.invoke(PurchaseTileHolder.this.adapter, clicked, null);
                    }
                }
            });
        } else {
            this.textView = (TextView) view.findViewById(R.id.content_text_view);
            // Makes links inside the tile's text tappable.
            this.textView.setMovementMethod(LinkMovementMethod.getInstance());
            this.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    BindableItem footer = PurchaseTileHolder.this.item;
                    Object action = footer instanceof DisclaimerItem ? ((DisclaimerItem) footer).onClick
                            : footer instanceof PurchaseTileFooter ? ((PurchaseTileFooter) footer).action : null;
                    // Any other item or action type makes the click do nothing.
                    if (action instanceof ActionClickListener2) {
                        ((ActionClickListener2) action).run(clicked);
                    }
                }
            });
        }
    }

    /** A headline. */
    public PurchaseTileHolder(View view) {
        super(view);
        this.kind = 2;
        // Headlines take no clicks, so they hold no adapter.
        this.adapter = null;
        this.textView = (TextView) view.findViewById(R.id.header_text_view);
    }

    @Override
    public final void bind(BindableItem bindableItem) {
        this.item = bindableItem;
        switch (this.kind) {
            case 0:
                this.textView.setText(((ButtonItem) bindableItem).text);
                return;
            // Footer tiles show either a DisclaimerItem's text or a PurchaseTileFooter's text.
            case 1:
                if (bindableItem instanceof DisclaimerItem) {
                    this.textView.setText(((DisclaimerItem) bindableItem).text);
                } else {
                    this.textView.setText(((PurchaseTileFooter) bindableItem).text);
                }
                return;
            // Kind 2, and any kind other than 0 and 1, binds as a SectionHeaderItem.
            default:
                this.textView.setText(((SectionHeaderItem) bindableItem).text);
        }
    }
}
