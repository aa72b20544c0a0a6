/*
 * Holds one list row's icon, header and secondary text views and fills them from a bound item. The
 * constructor used fixes viewType: 0 for agenda rows, 1 for details rows and 2 for rows built from
 * a bare view. bind later switches on viewType to cast the item to the matching type. The two
 * adapter constructors also register a click listener through the adapter's setItemClickListener.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public class ItemViewHolder extends RecyclerViewHolder {

    public final TextView headerText;
    public final TextView secondaryText;
    public final ImageView iconView;

    /**
     * Fixed by the constructor and never changed, so a holder binds only the item type its
     * constructor implies.
     */
    public final int viewType;

    /**
     * Details-row constructor: the listener gets the adapter, 0 and this holder. findViewById may
     * return null, so the icon is made visible only when the layout has one.
     */
    public ItemViewHolder(DetailsAdapter viewModel, View view) {
        super(view);

        this.viewType = 1;

        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
        this.headerText = (TextView) view.findViewById(R.id.header_text_view);
        this.secondaryText = (TextView) view.findViewById(R.id.secondary_text_view);

        WallpaperActionHandler listener = new WallpaperActionHandler(viewModel, 0, this);
        viewModel.setItemClickListener(this, view, listener);

        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Agenda-row constructor: clicks go through a SwitchDispatcher built with 4, and icon
     * visibility is left as the layout sets it.
     */
    public ItemViewHolder(AgendaAdapter viewModel, View view) {
        super(view);

        this.viewType = 0;

        this.headerText = (TextView) view.findViewById(R.id.header_text_view);
        this.secondaryText = (TextView) view.findViewById(R.id.content_text_view);
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);

        SwitchDispatcher listener = new SwitchDispatcher(4);
        viewModel.setItemClickListener(this, view, listener);
    }

    /**
     * Holder with no click listener, used for viewType 2.
     */
    public ItemViewHolder(View view) {
        super(view);

        this.viewType = 2;

        this.headerText = (TextView) view.findViewById(R.id.header_text_view);
        this.secondaryText = (TextView) view.findViewById(R.id.secondary_text_view);
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
    }

    @Override
    public void bind(BindableItem item) {
        // Each branch casts without checking, so an item whose type does not match viewType throws
        // ClassCastException.
        switch (viewType) {
            case 0: {
                CalendarTileItem calendarItem = (CalendarTileItem) item;
                CharSequence text = calendarItem.text;
                boolean isHeaderGone = false;
                if (text != null && text.length() != 0) {
                    isHeaderGone = false;
                } else {
                    isHeaderGone = true;
                }

                // 8 is View.GONE and 0 is View.VISIBLE. Text is set only when visible, so a hidden
                // header keeps whatever a previous bind wrote.
                int visibility = isHeaderGone ? 8 : 0;
                headerText.setVisibility(visibility);
                if (!isHeaderGone) {
                    headerText.setText(text);
                }

                // Only the secondary view is null-checked in this branch; a null or empty
                // description collapses it.
                if (secondaryText != null) {
                    boolean isSecondaryGone = false;
                    CharSequence description = calendarItem.description;

                    if (description == null || description.length() == 0) {
                        isSecondaryGone = true;
                    }

                    visibility = isSecondaryGone ? 8 : 0;
                    secondaryText.setVisibility(visibility);
                    if (!isSecondaryGone) {
                        secondaryText.setText(description);
                    }
                }
                iconView.setImageDrawable(calendarItem.icon);
                return;
            }
            case 1:
                bindImageItem((AppOption) item);
                return;

            // Handles viewType 2 and any other value.
            default:


                BenefitItem benefitItem = (BenefitItem) item;
                CharSequence text = benefitItem.text;
                // Unlike the agenda branch, the header is always written and never hidden, even
                // for null or empty text.
                headerText.setText(text);

                CharSequence linkText = benefitItem.linkText;
                boolean isLinkGone = false;

                if (linkText == null || linkText.length() == 0) {
                    isLinkGone = true;
                }

                int secondaryVisibility = isLinkGone ? 8 : 0;
                secondaryText.setVisibility(secondaryVisibility);
                if (!isLinkGone) {
                    // LinkMovementMethod makes link spans in the text clickable. The SPANNABLE
                    // buffer type keeps those spans on the stored text.
                    secondaryText.setMovementMethod(LinkMovementMethod.getInstance());
                    secondaryText.setText(linkText, TextView.BufferType.SPANNABLE);
                }
                iconView.setImageDrawable(benefitItem.icon);
                return;
        }
    }

    /**
     * Each view is null-checked, so a layout missing any of the three views still binds.
     */
    public void bindImageItem(AppOption item) {
        ImageView imageView = iconView;
        if (imageView != null) {
            Context context = itemView.getContext();
            Drawable resolved = (Drawable) item.icon.resolve(context);
            // A null resolution clears the image; otherwise the drawable is wrapped at a factor of
            // 0.6666667, about two thirds.
            Drawable finalDrawable = resolved == null ? null : new ScaledDrawable(resolved, 0.6666667f);
            imageView.setImageDrawable(finalDrawable);
        }

        TextView header = headerText;
        if (header != null) {
            header.setText(item.title);
        }

        TextView secondary = secondaryText;
        if (secondary != null) {
            CharSequence description = item.text;
            // For example, a null or "" text gives GONE and leaves the old text in place.
            boolean isHidden = description == null || description.length() == 0;

            int visibility = isHidden ? 8 : 0;
            secondary.setVisibility(visibility);
            if (!isHidden) {
                secondary.setText(description);
            }
        }
    }
}
