package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A tip or prompt card on the home page (layout/home_tip): the card that a source posted to the event bus built
 * (Matcher3.resolve). Its button (or, for a card without a button text, the card) runs the card's action, then
 * the home page is shown again, without the card once its source no longer posts it.
 */
public final class TipCardItem extends ListItem {
    public final ChangeType type;
    public final ActionEvent event;
    public final HomeFragment home;

    public TipCardItem(ChangeType type, ActionEvent event, HomeFragment home) {
        super(R.layout.home_tip, type.ordinal());
        this.type = type;
        this.event = event;
        this.home = home;
    }

    @Override
    public final void bind(DismissibleViewHolder holder) {
        View view = holder.itemView;
        Context context = view.getContext();
        TextView title = view.findViewById(R.id.title);
        title.setText(this.event.title != null ? this.event.title : context.getText(this.event.titleRes));
        TextView button = view.findViewById(R.id.tip_button);
        // a card posted without a button text has no button: the card itself is tapped
        boolean hasButton = this.event.buttonText != null || this.event.buttonRes != 0;
        button.setText(this.event.buttonText != null ? this.event.buttonText : hasButton ? context.getText(this.event.buttonRes) : null);
        button.setVisibility(hasButton ? View.VISIBLE : View.GONE);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(this.event.iconRes);
        (hasButton ? button : view).setOnClickListener(clicked -> {
            this.event.action.invoke(this.event, clicked);
            this.home.onShown();
        });
    }

    @Override
    public final boolean hasSameContent(ListItem other) {
        return other instanceof TipCardItem && ((TipCardItem) other).type == this.type;
    }
}
