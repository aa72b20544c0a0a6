package app.launcher;

import android.view.View;

/**
 * What the shipped build folded under this name: the Pro purchase screen's dependencies (its config,
 * the account session that holds the offer, the alert time source and the default-launcher state), and
 * an action row of a feed editor's list (its title, icon, section and what a click does), shown as a text row.
 */
public final class ActionItem extends ListItem {
    public final PurchaseScreenConfig extra;
    public final Object onClick;
    public final AlertTimeSource medialBinds;
    public final WidgetMarker source;
    public final CharSequence title;
    /** The row's icon (0: none). */
    public final int flags;
    public final SectionHeader section;
    /** An action row that is left out while its section has no other rows. */
    public final boolean hideWhenEmpty;
    public final IndentStyle indent;

    public ActionItem(PurchaseScreenConfig extra, AccountSession onClick, AlertTimeSource medialBinds, WidgetMarker source) {
        super(ItemModelBase.VIEW_TYPE);
        this.extra = extra;
        this.onClick = onClick;
        this.medialBinds = medialBinds;
        this.source = source;
        this.title = null;
        this.flags = 0;
        this.section = null;
        this.hideWhenEmpty = false;
        this.indent = IndentStyle.NONE;
    }

    public ActionItem(CharSequence title, int flags, SectionHeader section, boolean hideWhenEmpty, IndentStyle indent, ScopedAction onClick) {
        super(ItemModelBase.VIEW_TYPE, String.valueOf(title).hashCode());
        this.extra = null;
        this.onClick = onClick;
        this.medialBinds = null;
        this.source = null;
        this.title = title;
        this.flags = flags;
        this.section = section;
        this.hideWhenEmpty = hideWhenEmpty;
        this.indent = indent;
    }

    @Override
    public final void bind(DismissibleViewHolder event) {
        TextItemHolder holder = (TextItemHolder) event;
        holder.titleView.setText(this.title);
        TextItemHolder.bindTextDefaults(holder, 0, null, 0, 13);
        holder.setAction(null);
    }

    @Override
    public final void onClick(IconPack pack, DismissibleViewHolder holder, View view) {
        ((ScopedAction) this.onClick).invoke(null, null);
    }
}
